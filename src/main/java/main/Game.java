/*
 * Runs one mahjong hand in a Swing window, with seat 0 played by mouse. The constructor shuffles
 * and deals, then wires a PlayPanel to a MyPlayerData view of seat 0. play loops through draw,
 * discard and call checks until a win or an empty wall, then hands the result to the panel. Seat
 * 0's choices go through myTurn, rivalDiscardCall and chooseChow. Each of these blocks in
 * waitMouse, polling the panel until a click clears its permit flag. The game thread and the Swing
 * thread share the table, so every step that reads or changes table state locks on the table
 * object, and so do the panel's paint and mouse handlers.
 */
package main;

import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import javax.swing.JFrame;

import core.Computer;
import core.Hai;
import core.Hand;
import core.Person;
import core.Player;
import core.PlayerState;
import core.Rule;
import core.Table;

/**
 * ウィンドウで1局打つ。席0がマウスで操作する Player、席1から3が Computer(core.Main と同じ組み方)。
 */
public class Game {

	// 鳴きボタンの画像番号(callButton/0N.png)
	static final int RON = 0, TSUMO = 1, RIICHI = 2, PON = 3, CHI = 4, KAN = 5, SKIP = 6;

	/**
	 * Also the lock shared by the game loop and the panel's paintComponent and mousePressed.
	 */
	final Table table;
	final Player me;
	final MyPlayerData data;
	final PlayPanel panel;

	public Game(Random rand) {
		Rule rule = new Rule();
		ArrayList<Person> players = new ArrayList<Person>();
		me = new Player(rule, 0);
		// 同じ5を3枚持ってポンすると Hand がどの2枚で鳴くかをコンソールで聞くので、
		// ウィンドウでは普通の5、赤5の順に答える
		me.setHand(new Hand(rule) {
			// Counts the Hand's questions: even calls return the current tile's ID and odd calls
			// its negation, so an ID of n gives n, -n, n and so on. The table field is read when
			// the question is asked, not when this Hand is built.
			private int answer = 0;

			@Override
			public int getConsole_i(String message) {
				return (answer++ % 2 == 0 ? 1 : -1) * table.getNowHai().sendID();
			}
		});
		players.add(me);
		for (int i = 1; i < 4; i++) {
			players.add(new Computer(rule, i));
		}
		table = new Table(rule, players);
		// The seeded Random is set before randomTiles so the shuffle uses it; dice and deal follow
		// the shuffle, then seat 0 moves first in round 0.
		table.setRand(rand);
		table.randomTiles();
		table.diceRoll();
		table.dealTiles();
		table.setTurnPlayer(0);
		table.setRound(0);

		data = new MyPlayerData(table, 0);
		// 描画・マウス判定とゲームの進行が同じリストを同時に触らないよう、卓を鍵にする
		panel = new PlayPanel() {
			private static final long serialVersionUID = 1L;

			@Override
			public void paintComponent(Graphics g) {
				synchronized (table) {
					super.paintComponent(g);
				}
			}

			@Override
			public void mousePressed(MouseEvent e) {
				synchronized (table) {
					super.mousePressed(e);
				}
			}
		};
		panel.setMyPlayerData(data);
		panel.setRule(rule);
		panel.setDice(table.getDice());
		panel.setParentPlayer(table.getParentPlayer());
		panel.decideWallPosition();
		setDora();
		// 王牌14枚と山に残った牌以外は配牌で取った
		panel.deleteWall(table.getMaxTiles() - 14 - table.getWall().size());
	}

	/**
	 * play runs on the main thread after the frame is shown, while Swing paints and delivers
	 * clicks on its own thread.
	 */
	public static void main(String[] args) {
		Game game = new Game(new Random());
		JFrame frame = new JFrame("麻雀");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(game.panel);
		frame.pack();
		frame.setVisible(true);
		game.play();
	}

	/**
	 * 和了か流局まで1局打ち、結果画面を出す
	 */
	public void play() {
		// Starts as SKIP so the first pass draws a tile; later it holds the button pressed on the
		// last rival discard.
		int call = SKIP;
		while (true) {
			// 鳴いた直後はツモらない
			if (call == SKIP) {
				synchronized (table) {
					table.check_finalTurn();
					table.draw();
					// Keeps the wall picture in step with each draw.
					panel.deleteWall(1);
				}
			}
			if (table.getTurnPlayer() == 0) {
				// After a pon or chi seat 0 may only discard; a true result means tsumo, which
				// ends the hand.
				if (myTurn(call == PON || call == CHI)) {
					break;
				}
			} else {
				synchronized (table) {
					table.discardTile(0);
				}
			}
			synchronized (table) {
				if (table.getTurnPlayer() != 0) {
					// Resets seat 0's call options before check_call examines a rival's discard,
					// so options from an earlier discard don't carry over.
					me.getPs().initCall();
				}
				table.check_call();
				// 立直の供託はロンされなかったときに払う
				if (me.getPs().isCallriici()) {
					me.changePoint(-1000);
					table.setRiichiBets(table.getRiichiBets() + 1);
					// Clearing the flag makes the 1000-point stake and the extra bet be charged
					// only once per declaration.
					me.getPs().setCallriici(false);
				}
			}
			// Seat 0 is never asked about its own discard.
			call = table.getTurnPlayer() == 0 ? SKIP : rivalDiscardCall();
			if (table.isRoundFinish()) {
				break;
			}
			// After a call the caller already holds the turn, so the turn does not advance and the
			// next pass skips the draw. KAN ends up here too, since draw_kan already drew;
			// afterCall is true only for PON and CHI, so seat 0 then gets its tsumo and kan
			// buttons again.
			if (call == SKIP) {
				synchronized (table) {
					table.getPlayers().get(table.getTurnPlayer()).firstTurn();
					table.changeTurnPlayer();
					table.initPlayerState();
				}
				// Checked only after a SKIP; with the wall empty the hand ends and the panel is
				// marked ryukyoku.
				if (table.getWall().isEmpty()) {
					panel.setRyukyoku(true);
					break;
				}
			}
		}
		synchronized (table) {
			panel.setWinningYakuData(table.getWinningYakuData());
			// 結果画面はカンの数だけ14番目から印のある王牌を見てカンドラをめくる
			int[] deadWall = table.getDeadWall().clone();
			Arrays.fill(deadWall, 14, 14 + table.getKanNumber(), 1);
			panel.setFinalDeadwall(deadWall);
			panel.setIndicateResultWindow(true);
		}
		// Repainted outside the lock, since paintComponent takes it itself.
		panel.repaint();
	}

	/**
	 * 自分の手番: ツモ・立直・カンのボタンか、捨てる牌を選ぶ
	 * @param afterCall ポン・チーの直後なら捨てるだけ
	 * @return ツモ和了したらtrue
	 */
	private boolean myTurn(boolean afterCall) {
		// Loops only after a kan, rebuilding the buttons from the state after the replacement
		// draw; a discard, a riichi or a tsumo returns.
		PlayerState ps = me.getPs();
		ArrayList<Integer> buttons = data.getArrayCallButton();
		while (true) {
			synchronized (table) {
				// The panel reads this same list while painting, so it is rebuilt under the table
				// lock.
				buttons.clear();
				if (!afterCall) {
					if (ps.isCanWinDraw()) {
						buttons.add(TSUMO);
					}
					if (ps.isTenpai() && !ps.isFurro() && !ps.isRiichi()) {
						buttons.add(RIICHI);
					}
					if (ps.isCanKan()) {
						buttons.add(KAN);
					}
				}
			}
			panel.setIndicateCall(!buttons.isEmpty());
			panel.setWhenCallDiscard(afterCall);
			int pos = waitMouse();
			panel.setIndicateCall(false);
			panel.setWhenCallDiscard(false);
			// Values below 20 are hand indexes; anything else is 20 plus a button's index.
			if (pos < 20) {
				synchronized (table) {
					table.discardTile(pos);
				}
				return false;
			}
			// Button order follows the list built above: with buttons [TSUMO, KAN], a click
			// reported as 21 selects KAN.
			int button = buttons.get(pos - 20);
			if (button == TSUMO) {
				synchronized (table) {
					table.tumo();
				}
				return true;
			} else if (button == KAN) {
				synchronized (table) {
					// The kan is recorded before the replacement draw, and setDora then adds the
					// new indicator.
					me.myTurnKan();
					table.draw_kan();
					setDora();
				}
			} else {
				// 立直: 立直牌だけ選べる
				panel.setCallRiichi(true);
				pos = waitMouse();
				panel.setCallRiichi(false);
				synchronized (table) {
					panel.setRiichiPerson(0);
					panel.setRiichiPos(0);
					table.discardTile(pos);
					table.playerCallRiichi();
				}
				return false;
			}
		}
	}

	/**
	 * 他家の捨て牌に鳴けるならボタンを出して選ばせる
	 * @return 押したボタン。鳴けないときはSKIP
	 */
	private int rivalDiscardCall() {
		// Builds the offers in a fixed order and adds SKIP last only when there is a real offer.
		// With pon and chi offered, the buttons are [PON, CHI, SKIP] and a click of 22 declines.
		// With no offer, SKIP returns at once and no prompt is shown.
		PlayerState ps = me.getPs();
		ArrayList<Integer> buttons = data.getArrayCallButton();
		synchronized (table) {
			buttons.clear();
			if (ps.isCanRon()) {
				buttons.add(RON);
			}
			if (ps.isCanPong()) {
				buttons.add(PON);
			}
			if (ps.isCanChow()) {
				buttons.add(CHI);
			}
			if (ps.isCanKan()) {
				buttons.add(KAN);
			}
			if (buttons.isEmpty()) {
				return SKIP;
			}
			buttons.add(SKIP);
		}
		panel.setCallorNot(true);
		panel.setIndicateCall(true);
		int button = buttons.get(waitMouse() - 20);
		panel.setCallorNot(false);
		panel.setIndicateCall(false);
		if (button == CHI) {
			// A chi is completed inside chooseChow, which keeps asking until a valid pair is
			// picked, so it passes the branches below untouched.
			chooseChow();
		}
		synchronized (table) {
			Hai hai = table.getNowHai();
			// Read before the turn moves to seat 0, so from is still the discarder's seat that
			// minKan records.
			int from = table.getTurnPlayer();
			if (button == RON) {
				table.changeTurnPlayer(0);
				table.ron();
			} else if (button == PON) {
				table.changeTurnPlayer(0);
				table.pong();
			} else if (button == KAN) {
				me.minKan(hai, from);
				table.changeTurnPlayer(0);
				table.draw_kan();
				setDora();
			}
		}
		// play reads this: PON and CHI allow only a discard, anything but SKIP skips the next
		// draw, and RON ends the hand through isRoundFinish.
		return button;
	}

	/**
	 * チーに使う手牌を2枚選ばせ、チーできる組み合わせならチーする
	 */
	private void chooseChow() {
		// Two clicks give hand positions, which must match one pair from getCanChowHai in the same
		// order. Otherwise both clicks are dropped and the loop asks again, with chow clicks still
		// permitted.
		int[] pos = new int[2];
		panel.setPermitChowMouse(true);
		while (true) {
			pos[0] = waitMouse();
			pos[1] = waitMouse();
			synchronized (table) {
				ArrayList<Hai> hand = me.getHand().getMyHand();
				for (int[] pair : me.getHand().getCanChowHai()) {
					if (pair[0] == hand.get(pos[0]).sendID() && pair[1] == hand.get(pos[1]).sendID()) {
						panel.setPermitChowMouse(false);
						table.changeTurnPlayer(0);
						table.chow(pos);
						return;
					}
				}
			}
		}
	}

	/**
	 * Indicator i sits at dead wall index 4 + 2i, one per kan plus the first: with no kan only
	 * [4], with two kans [4], [6] and [8].
	 */
	private void setDora() {
		ArrayList<Integer> dora = new ArrayList<Integer>();
		for (int i = 0; i <= table.getKanNumber(); i++) {
			dora.add(table.getDeadWall()[4 + i * 2]);
		}
		panel.setDora(dora);
	}

	/**
	 * マウス入力を受け付け、選ばれるまで待つ
	 * @return 手牌の番号、またはボタンなら20+ボタンの番号
	 */
	private int waitMouse() {
		// Permits a click and repaints so the panel can show its buttons. The loop polls every 20
		// ms until the panel clears the flag, and an interrupt becomes an IllegalStateException.
		panel.permitMouse();
		panel.repaint();
		while (panel.isPermitMouse()) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return panel.getMousePos();
	}
}
