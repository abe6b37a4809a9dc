/*
 * Drives a Game without a window by dispatching synthetic mouse presses to its PlayPanel and
 * painting the panel into off-screen 700x700 images. The full-game tests run play() on a separate
 * thread while the test thread polls isPermitMouse: it waits until a press is allowed, sends one
 * press, then waits until permission drops, so each prompt gets exactly one press. Other tests set
 * hands, call buttons, dora lists, furo arrays or rules directly, then check panel state or
 * compare pixels between paints.
 */
package main;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import core.Hai;
import core.Rule;
import core.Status;

/**
 * ウィンドウ無しで Game を動かし、PlayPanel にマウス押下を送る。
 */
class GameTest {

	private static void press(PlayPanel panel, int x, int y) {
		// Sent straight to the panel's listeners with time and modifiers 0, click count 1 and no
		// popup trigger.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	/** i番目のボタンの中を押す */
	private static void pressButton(PlayPanel panel, int i) {
		// Buttons run right to left from x=450 in 110-pixel steps, and the +5 lands just inside
		// the button, so index 1 gives x=345.
		press(panel, 450 - i * 110 + 5, 625);
	}

	private static void hand(Game game, int... ids) {
		// Clearing first makes the hand hold exactly the given ids, in the given order.
		game.me.getHand().getMyHand().clear();
		for (int id : ids) {
			game.me.getHand().addHand(new Hai(id));
		}
	}

	private static BufferedImage paint(PlayPanel panel) {
		// The 700x700 size is also what changed() scans.
		BufferedImage image = new BufferedImage(700, 700, BufferedImage.TYPE_INT_RGB);
		panel.setSize(700, 700);
		panel.paintComponent(image.createGraphics());
		return image;
	}

	@Test
	void aHandIsPlayedWithTheMouseToTheResultScreen() throws Exception {
		Game game = new Game(new Random(11));
		Thread play = new Thread(game::play);
		play.start();
		int presses = 0;
		// The press cap ends the loop if the game never finishes.
		while (play.isAlive() && presses < 500) {
			if (!game.panel.isPermitMouse()) {
				Thread.sleep(2);
				continue;
			}
			paint(game.panel);
			ArrayList<Integer> buttons = game.data.getArrayCallButton();
			int size = game.me.getHand().getSize();
			// Winning is always taken, and calls are declined through SKIP wherever it sits;
			// otherwise the drawn tile is discarded at x=130+size*32+5, so a 13-tile hand gives
			// x=551.
			if (buttons.contains(Game.TSUMO) || buttons.contains(Game.RON)) {
				pressButton(game.panel, 0);
			} else if (buttons.contains(Game.SKIP)) {
				pressButton(game.panel, buttons.indexOf(Game.SKIP));
			} else {
				// ツモった牌は1枚空けて右端に描かれる
				press(game.panel, 130 + size * 32 + 5, 670);
			}
			presses++;
			// Waiting for permission to drop keeps the next pass from pressing twice for the same
			// prompt.
			while (game.panel.isPermitMouse() && play.isAlive()) {
				Thread.sleep(1);
			}
		}
		play.join(10000);
		assertFalse(play.isAlive());
		assertTrue(game.panel.isIndicateResultWindow());
		assertTrue(game.table.isRoundFinish() || game.table.getWall().isEmpty());
		assertTrue(game.data.getPlayersDiscardHai(1).size() > 5);
		BufferedImage result = paint(game.panel);
		// The alpha byte is masked off before comparing with 0x00ff00.
		assertNotEquals(0x00ff00, result.getRGB(5, 5) & 0xffffff);
	}

	@Test
	void chiTilesAreOnlyThoseOfAChowPair() {
		Game game = new Game(new Random(1));
		hand(game, 2, 3, 7, 8, 9, 11, 12, 13, 21, 22, 23, 31, 31);
		// With 4 offered, 2 and 3 make a run, so only hand indices 0 and 1 are marked, while 7 at
		// index 2 and 31 at index 12 are not.
		game.me.getHand().canChow(game.me.getPs(), 4);
		assertTrue(game.data.check_myHand(0));
		assertTrue(game.data.check_myHand(1));
		assertFalse(game.data.check_myHand(2));
		assertFalse(game.data.check_myHand(12));
	}

	@Test
	void onlyButtonsAnswerWhileCallingAndEachMapsToItsIndex() {
		Game game = new Game(new Random(2));
		PlayPanel panel = game.panel;
		game.data.getArrayCallButton().add(Game.PON);
		game.data.getArrayCallButton().add(Game.SKIP);
		panel.setIndicateCall(true);
		panel.setCallorNot(true);
		panel.permitMouse();
		// A press on the hand area while calling is ignored, so permission stays granted.
		press(panel, 130 + 5, 670);
		assertTrue(panel.isPermitMouse());
		pressButton(panel, 1);
		assertFalse(panel.isPermitMouse());
		// Pressing button index 1 is recorded as 21.
		assertEquals(21, panel.getMousePos());
		panel.setCallorNot(false);
		panel.permitMouse();
		// Outside calling, x=130+64+5 falls on hand index 2.
		press(panel, 130 + 32 * 2 + 5, 670);
		assertEquals(2, panel.getMousePos());
	}

	@Test
	void playersAreSeenFromTheLocalSeat() {
		Game game = new Game(new Random(3));
		game.table.draw();
		MyPlayerData rival = new MyPlayerData(game.table, 3);
		// Seen from seat 3, the player who drew is at status index 1 and first in the rival hand
		// counts, while seat 0 sees three 13-tile rivals.
		assertEquals(Status.DREW, rival.getPlayersStatus().get(1));
		assertArrayEquals(new int[] { 14, 13, 13 }, rival.getRaivalPlayersHandNum());
		assertArrayEquals(new int[] { 13, 13, 13 }, game.data.getRaivalPlayersHandNum());
	}

	@Test
	void theResultScreenShowsTheWinningHandAndItsYaku() {
		Game game = new Game(new Random(4));
		game.table.tito5();
		game.table.tumo();
		PlayPanel panel = game.panel;
		panel.setWinningYakuData(game.table.getWinningYakuData());
		panel.setFinalDeadwall(game.table.getDeadWall());
		panel.setIndicateResultWindow(true);
		assertEquals(13, game.table.getWinningYakuData().getWinningHand().getSize());
		assertTrue(game.table.getWinningYakuData().getYakuMessage().contains("九蓮宝燈 9面待ち"));
		BufferedImage image = paint(panel);
		assertNotEquals(0x00ff00, image.getRGB(350, 350) & 0xffffff);
	}

	@Test
	void aPonWithThreeFivesInHandAsksNothingOnTheConsole() {
		Game game = new Game(new Random(5));
		hand(game, 5, 5, -5, 7, 8, 11, 12, 13, 21, 22, 23, 31, 31);
		game.table.changeTurnPlayer(1);
		game.table.getPlayers().get(1).draw(new Hai(5));
		game.table.discardTile(0);
		game.table.check_call();
		// Run preemptively, so a pong that blocks on console input fails after 5 seconds instead
		// of hanging.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
			game.table.changeTurnPlayer(0);
			game.table.pong();
		});
		assertEquals(6, game.me.getHand().getFuro()[0]);
		// Two of the hand's fives leave for the meld: 13 - 2 = 11.
		assertEquals(11, game.me.getHand().getSize());
	}

	/** 左上の王牌の i 列目(下段なら lower)の画素 */
	private static int[] deadWallTile(BufferedImage image, int i, boolean lower) {
		// A 32x48 block at x=30+i*32, with the upper row at y=30 and the lower at y=78.
		return image.getRGB(30 + i * 32, lower ? 78 : 30, 32, 48, null, 0, 32);
	}

	/** 2枚の絵で画素の違うところを囲む長方形 */
	private static Rectangle changed(BufferedImage a, BufferedImage b) {
		// Stays null when the two images are identical.
		Rectangle box = null;
		for (int x = 0; x < 700; x++) {
			for (int y = 0; y < 700; y++) {
				if (a.getRGB(x, y) != b.getRGB(x, y)) {
					if (box == null) {
						box = new Rectangle(x, y, 1, 1);
					} else {
						box.add(x, y);
					}
				}
			}
		}
		return box;
	}

	@Test
	void theDoraIndicatorsAreOnTheWallWhenDealingStartsSixSlotsIn() {
		Game game = new Game(new Random(20));
		// 2+1 なら配牌は6枚目から取るので、ドラ表示牌は0番目
		assertEquals(3, game.table.getDice()[0] + game.table.getDice()[1]);
		paint(game.panel);
		BufferedImage withDora = paint(game.panel);
		ArrayList<Integer> dora = new ArrayList<Integer>();
		game.panel.setDora(dora);
		BufferedImage none = paint(game.panel);
		// Adding dead wall entries 4 and 6 adds one indicator to the list.
		dora.add(game.table.getDeadWall()[4]);
		dora.add(game.table.getDeadWall()[6]);
		game.panel.setDora(dora);
		Rectangle first = changed(none, withDora);
		Rectangle kan = changed(withDora, paint(game.panel));
		// カンドラ表示牌は1つ前の山(角を回った134番目)にあり、配牌を取り始めた側にはない
		assertNotNull(first);
		assertNotNull(kan);
		// The box that changes for the added indicator lies wholly to the left of the box for the
		// first one.
		assertTrue(kan.x + kan.width <= first.x, first + " " + kan);
	}

	@Test
	void anOpenKanShowsFourTilesWithoutRedFivesToo() {
		Game game = new Game(new Random(7));
		int[] furo = game.me.getHand().getFuro();
		furo[0] = 4;
		furo[1] = 7;
		furo[2] = 7;
		furo[3] = 2;
		paint(game.panel);
		BufferedImage withRed = paint(game.panel);
		Rule noRed = new Rule();
		noRed.set_AKADORA();
		game.panel.setRule(noRed);
		// Every pixel must match with and without the changed rule.
		assertArrayEquals(withRed.getRGB(0, 0, 700, 700, null, 0, 700),
				paint(game.panel).getRGB(0, 0, 700, 700, null, 0, 700));
	}

	@Test
	@Timeout(20)
	void aRiichiWinAfterAKanShowsTheKanDoraAndItsUra() throws Exception {
		Game game = new Game(new Random(6));
		hand(game, 1, 1, 1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31);
		game.me.firstTurn();
		game.me.getPs().setRiichi(true);
		game.table.getWall().add(new Hai(1));
		// A 1 is added to the wall, and dead wall entry 0 is set to 31.
		game.table.getDeadWall()[0] = 31;
		Thread play = new Thread(game::play);
		play.start();
		// KAN must be offered first and TSUMO next, each as button 0.
		for (int button : new int[] { Game.KAN, Game.TSUMO }) {
			while (!game.panel.isPermitMouse()) {
				Thread.sleep(2);
			}
			assertEquals(button, game.data.getArrayCallButton().get(0));
			pressButton(game.panel, 0);
			while (game.panel.isPermitMouse()) {
				Thread.sleep(1);
			}
		}
		play.join(10000);
		BufferedImage result = paint(game.panel);
		for (boolean lower : new boolean[] { false, true }) {
			// In both rows, column 0 differs from column 3 and matches column 4.
			assertFalse(Arrays.equals(deadWallTile(result, 0, lower), deadWallTile(result, 3, lower)));
			assertArrayEquals(deadWallTile(result, 0, lower), deadWallTile(result, 4, lower));
		}
	}
}
