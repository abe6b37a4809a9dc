/*
 * Drives Table through whole hands and single calls using the console flow, with ConsoleFeeder
 * answering seat 0's prompts by how each prompt begins. mainTable builds and shuffles a table and
 * is shared with ScoringTest. newTable then rolls the dice, deals, and gives seat 0 the first turn
 * in round 0, the same sequence as Game's constructor. The hand and rivalDiscards helpers set up a
 * position directly before the call under test. Assertions check hand sizes, furo slots, the dead
 * wall, discard lists and scoring.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Random;

import org.junit.jupiter.api.Test;

/**
 * core.Main の1局を、Main と同じ組み方(席0が Player、席1-3が Computer)で動かす。
 */
class TableTest {

	private Player me;
	private Table table;

	/** core.Main と同じ組み方の卓。席0が me、山は seed で積む */
	static Table mainTable(Player me, long seed) {
		ArrayList<Person> players = new ArrayList<>();
		players.add(me);
		for (int i = 1; i < 4; i++) {
			players.add(new Computer(me.getRule(), i));
		}
		Table table = new Table(me.getRule(), players);
		table.setRand(new Random(seed));
		// randomTiles is the last step; dice, deal and turn are left to the caller.
		table.randomTiles();
		return table;
	}

	private void newTable(long seed) {
		me = new Player(new Rule(), 0);
		table = mainTable(me, seed);
		table.diceRoll();
		table.dealTiles();
		table.setTurnPlayer(0);
		table.setRound(0);
	}

	private void hand(int... ids) {
		me.getHand().getMyHand().clear();
		for (int id : ids) {
			me.firstDraw(new Hai(id));
		}
	}

	/** 他家 seat が tile を引いてそのまま捨てる */
	private void rivalDiscards(int seat, int tile) {
		table.changeTurnPlayer(seat);
		table.getPlayers().get(seat).draw(new Hai(tile));
		table.discardTile(0);
	}

	@Test
	void consoleHandPlaysToTheEndWithEveryDiscardRecorded() {
		newTable(7);
		String out;
		// Seat 0 always discards its drawn tile, answers 1 to tsumo and ron prompts, and answers 2
		// to every other question.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("捨てる") ? "" + me.getDrawHai().getID()
				: q.startsWith("ツモ") || q.startsWith("ロン") ? "1" : "2")) {
			table.start();
			out = in.output();
		}
		int discards = 0;
		for (int i = 0; i < 4; i++) {
			discards += table.getPlayersDiscardedHai().get(i).size();
		}
		assertTrue(discards > 0);
		assertTrue(out.contains("[" ), out);
		// Either someone won and scored, or the wall ran out after 70 discards, one per wall tile,
		// with seat 0 back to 13 tiles.
		if (table.isRoundFinish()) {
			assertTrue(table.getWinningYakuData().getPoint() > 0, out);
		} else {
			assertTrue(table.getWall().isEmpty());
			assertEquals(70, discards);
			assertEquals(13, me.getHand().getSize());
		}
	}

	@Test
	void tsumoInTheLoopIsScored() {
		newTable(1);
		table.tito5();
		// The drawn tile leaves the hand and a 1 is added to the wall; the loop's tsumo on that 1
		// is expected to score as 九蓮宝燈 with a 9-sided wait.
		me.getHand().removeHand(me.getDrawHai());
		table.getWall().add(new Hai(1));
		String out;
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("ツモ") ? "1" : "2")) {
			table.start();
			out = in.output();
		}
		assertTrue(table.isRoundFinish());
		assertTrue(out.contains("九蓮宝燈 9面待ち"), out);
		assertTrue(table.getWinningYakuData().getYakumanNum() >= 2);
		assertEquals(1, table.getWinningYakuData().getWinningHai().getID());
	}

	@Test
	void ronOnARivalDiscardIsScored() {
		newTable(1);
		hand(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 21);
		me.draw(new Hai(31));
		table.discardTile(13);
		// Seat 3 throws 21, the ron tile asserted below.
		rivalDiscards(3, 21);
		// Answering 1 to every prompt takes the ron.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> "1")) {
			table.judgmentCall();
		}
		YakuData yd = table.getWinningYakuData();
		assertTrue(table.isRoundFinish());
		assertEquals(0, table.getTurnPlayer());
		assertTrue(yd.getYakuMessage().contains("一気通貫"));
		// 親の40符2翻ロン
		assertEquals(3900, yd.getPoint());
		assertEquals(21, yd.getWinningHai().getID());
		// The winning hand keeps 13 tiles, with the ron tile held separately.
		assertEquals(13, yd.getWinningHand().getSize());
	}

	@Test
	void closedKanKeepsElevenTilesAndDrawsFromTheDeadWall() {
		newTable(2);
		hand(1, 1, 1, 1, 5, 6, 7, 8, 9, 11, 12, 13, 21);
		table.getWall().add(new Hai(33));
		int rinsyan = table.getDeadWall()[0];
		// Only the first kan prompt is accepted; once kanNumber is 1, further kan offers get 2.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("カン") && table.getKanNumber() == 0 ? "1" : "2")) {
			table.drawAndKan();
		}
		// 13 tiles plus the drawn 33 make 14, the kan takes four (10), and the replacement draw
		// brings the hand to 11. That draw equals dead wall slot 0 by absolute value, and the slot
		// is then zeroed.
		assertEquals(11, me.getHand().getSize());
		assertEquals(3, me.getHand().getFuro()[0]);
		assertEquals(1, me.getHand().getFuro()[1]);
		assertEquals(1, table.getKanNumber());
		assertEquals(0, table.getDeadWall()[0]);
		assertEquals(Math.abs(rinsyan), me.getDrawHai().sendID());
		assertFalse(table.isRoundFinish());
	}

	@Test
	void openKanDrawsItsReplacementFromTheDeadWall() {
		newTable(6);
		hand(5, 5, 5, 7, 8, 11, 12, 13, 21, 22, 23, 31, 31);
		rivalDiscards(2, 5);
		int rinsyan = table.getDeadWall()[0];
		// Seat 0 accepts the kan and discards whatever it draws next.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("カンしますか?") ? "1"
				: q.startsWith("捨てる") ? "" + me.getDrawHai().getID() : "2")) {
			table.judgmentCall();
		}
		assertEquals(4, me.getHand().getFuro()[0]);
		assertEquals(1, table.getKanNumber());
		assertEquals(0, table.getDeadWall()[0]);
		// The first discard is the replacement tile; 13 tiles, minus three for the kan, plus the
		// draw, minus the discard, leave 10.
		assertEquals(rinsyan, table.getPlayersDiscardedHai().get(0).get(0).getID());
		assertEquals(10, me.getHand().getSize());
	}

	@Test
	void chiAsksWhichPairAndFormsTheMeld() {
		newTable(3);
		hand(1, 2, 4, 5, 7, 8, 9, 11, 12, 13, 21, 31, 31);
		rivalDiscards(3, 3);
		// 3 answers the pair question, and 21 is discarded.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("チーしますか") ? "1"
				: q.startsWith("チーする") ? "3" : q.startsWith("捨てる") ? "21" : "2")) {
			table.judgmentCall();
		}
		int[] furo = me.getHand().getFuro();
		assertArrayEquals(new int[] { 2, 3, 3, 3 }, new int[] { furo[0], furo[1], furo[2], furo[3] });
		// 13 tiles, less the two used in the chi and the discarded 21, leave 10.
		assertEquals(10, me.getHand().getSize());
		assertEquals(21, table.getPlayersDiscardedHai().get(0).get(0).getID());
		assertEquals(0, table.getTurnPlayer());
	}

	@Test
	void ponOfTheLeftSeatsDiscardOffersNoChiOnOnesOwnDiscard() {
		newTable(3);
		hand(1, 5, 9, 11, 12, 12, 13, 14, 21, 25, 29, 31, 33);
		rivalDiscards(3, 12);
		String out;
		// Seat 0 takes the pon and then discards 14.
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("ポンしますか") ? "1"
				: q.startsWith("捨てる") ? "14" : "2")) {
			table.judgmentCall();
			out = in.output();
		}
		// After seat 0 discards, it is never asked to chi its own tile.
		assertFalse(out.contains("チーしますか"), out);
		assertEquals(12, me.getHand().getFuro()[1]);
		// 13 tiles, less two for the pon and one discard, leave 10; 14 is then the current tile.
		assertEquals(10, me.getHand().getSize());
		assertEquals(14, table.getNowHai().getID());
		assertEquals(0, table.getTurnPlayer());
	}

	@Test
	void aDiscardOutOfTenpaiDropsTheOldWaits() {
		newTable(4);
		hand(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 21);
		me.draw(new Hai(33));
		// 3p を切ると1sの単騎待ちが崩れる
		table.discardTile(11);
		me.canRon(new Hai(21));
		assertFalse(me.getPs().isCanRon());
		me.draw(new Hai(21));
		assertFalse(me.getPs().isCanWinDraw());
	}

	@Test
	void riichiTakesOnlyRiichiTilesAndStakesAThousand() {
		newTable(4);
		hand(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 21);
		me.draw(new Hai(33));
		// A one-element array lets the lambda count discard prompts: the first gets 1, the second
		// 33.
		int[] discards = { 0 };
		try (ConsoleFeeder in = new ConsoleFeeder(q -> q.startsWith("リーチ") ? "1"
				: q.startsWith("捨てる") ? (discards[0]++ == 0 ? "1" : "33") : "2")) {
			table.discardTile();
			table.judgmentCall();
		}
		assertEquals(2, discards[0]);
		assertEquals(33, table.getNowHai().getID());
		assertTrue(me.getPs().isRiichi());
		// Riichi charges 1000, leaving 24000, and adds one bet.
		assertEquals(24000, me.getMyPoint());
		assertEquals(1, table.getRiichiBets());
	}

	@Test
	void lastTileEndsCallsAndSetsHaitei() {
		newTable(5);
		// Leaves a single tile, so seat 1's draw is the last one.
		while (table.getWall().size() > 1) {
			table.getWall().removeLast();
		}
		table.setTurnPlayer(1);
		try (ConsoleFeeder in = new ConsoleFeeder(q -> "2")) {
			table.start();
		}
		assertTrue(table.isFinalTurn());
		assertTrue(me.getPs().isHaitei());
		assertTrue(table.getWall().isEmpty());
		// Seat 1 discards that last tile, and seat 0 is flagged haitei.
		assertEquals(1, table.getPlayersDiscardedHai().get(1).size());
	}

	@Test
	void shuffleDealsThirteenEachAndFourteenToTheDeadWall() {
		newTable(8);
		// 70 tiles stay in the wall after dealing; dead wall slots 0 to 13 are filled and 14 to 17
		// are empty.
		assertEquals(70, table.getWall().size());
		int red = 0;
		for (Person p : table.getPlayers()) {
			assertEquals(13, p.getHand().getSize());
			red += p.getHand().examineRedHai();
		}
		for (int i = 0; i < 18; i++) {
			assertEquals(i >= 14, table.getDeadWall()[i] == 0);
			red += table.getDeadWall()[i] < 0 ? 1 : 0;
		}
		for (Hai hai : table.getWall()) {
			red += hai.getID() < 0 ? 1 : 0;
		}
		// Four tiles with negative IDs are found across the hands, the dead wall and the wall.
		assertEquals(4, red);

		Rule noRed = new Rule();
		noRed.set_AKADORA();
		Table plain = new Table(noRed, table.getPlayers());
		// With set_AKADORA called on a fresh Rule, every tile ID is positive.
		assertTrue(java.util.Arrays.stream(plain.getTiles()).allMatch(id -> id > 0));
	}

	@Test
	void randomParentSeatsFromTheDealerAndTurnsGoRound() {
		newTable(9);
		table.randomParent();
		int parent = table.getParentPlayer();
		assertEquals(parent, table.getTurnPlayer());
		for (int i = 0; i < 4; i++) {
			Person p = table.getPlayers().get((parent + i) % 4);
			// Positions, the dealer flag and the winds count from the dealer, with winds running
			// 31 to 34.
			assertEquals(i, p.getPosition());
			assertEquals(i == 0, p.getPs().isParent());
			assertEquals(31 + i, p.getPs().getMyWind());
		}
		table.setTurnPlayer(3);
		table.changeTurnPlayer();
		// Turn order wraps from seat 3 to seat 0.
		assertEquals(0, table.getTurnPlayer());
	}
}
