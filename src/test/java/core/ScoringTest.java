/*
 * Scores hands on a TableTest table with seat 0 as dealer. Helpers replace seat 0's hand, then
 * either draw the winning tile and call Table.tumo, or check waits and call doCalculate_ron. The
 * tests read yaku messages, han, fu and points from the resulting YakuData. Some tests score
 * several hands in a row on the same player to show nothing carries over. The last two tests call
 * Calculater and YakuData directly.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Table.tumo() / Person.doCalculate_ron の採点。席0の親が打つ(非親は setPosition(1))。
 */
class ScoringTest {

	private Table table;
	private Player me;

	@BeforeEach
	void setUp() {
		me = new Player(new Rule(), 0);
		table = TableTest.mainTable(me, 1);
		// 表ドラ表示牌は西(ドラ北)、裏ドラ表示牌は4s(裏ドラ5s)
		table.getDeadWall()[4] = 33;
		table.getDeadWall()[5] = 24;
		me.firstTurn();
	}

	/**
	 * Clears the hand first, so each helper call starts from exactly the given tiles.
	 */
	private void hand(int... ids) {
		me.getHand().getMyHand().clear();
		for (int id : ids) {
			me.firstDraw(new Hai(id));
		}
	}

	private YakuData tsumo(int win, int... ids) {
		hand(ids);
		me.draw(new Hai(win));
		table.tumo();
		return table.getWinningYakuData();
	}

	/**
	 * examineWinningHai runs first so the waits are known before the ron is scored.
	 */
	private YakuData ron(int win, int... ids) {
		hand(ids);
		me.examineWinningHai();
		return me.doCalculate_ron(new Hai(win));
	}

	private static List<String> yaku(YakuData yd) {
		return yd.getYakuMessage();
	}

	@Test
	void menzenTsumoPinfuTanyaoAndTheirAbsence() {
		YakuData yd = tsumo(4, 2, 3, 5, 6, 7, 12, 13, 14, 26, 27, 28, 25, 25);
		assertTrue(yaku(yd).containsAll(List.of("門前清模和", "平和", "断ヤオ")), yaku(yd).toString());
		assertFalse(yaku(yd).stream().anyMatch(s -> s.startsWith("ドラ")), "ura dora without riichi");
		// Tsumo, pinfu and tanyao give 3 han; at 30 fu the dealer gets 5800, the same row as in
		// the points table below.
		assertEquals(3, yd.getfansuu());
		assertEquals(30, yd.getMalk());
		assertEquals(5800, yd.getPoint());

		// Winning on 1 instead of 4 keeps pinfu but drops tanyao.
		yd = tsumo(1, 2, 3, 5, 6, 7, 12, 13, 14, 26, 27, 28, 25, 25);
		assertTrue(yaku(yd).contains("平和"));
		assertFalse(yaku(yd).contains("断ヤオ"));
	}

	@Test
	void sevenPairsCountsItsDora() {
		table.getDeadWall()[4] = 11;
		YakuData yd = tsumo(31, 1, 1, 3, 3, 5, 5, 12, 12, 14, 14, 26, 26, 31);
		assertTrue(yaku(yd).containsAll(List.of("七対子", "門前清模和", "ドラ2")), yaku(yd).toString());
		// Seven pairs 2, tsumo 1 and two dora make 5 han, with the fixed 25 fu.
		assertEquals(5, yd.getfansuu());
		assertEquals(25, yd.getMalk());
	}

	@Test
	void sanankouIsNotToitoiEvenAfterOtherHands() {
		// 前の七対子にはドラ(2p)が2枚あるが、後の手に持ち越さない
		table.getDeadWall()[4] = 11;
		// A seven-pairs tsumo and a ron are scored first, on the same player as the hand under
		// test.
		tsumo(31, 1, 1, 3, 3, 5, 5, 12, 12, 14, 14, 26, 26, 31);
		ron(28, 1, 1, 1, 19, 19, 19, 35, 35, 35, 22, 22, 28, 28);
		YakuData yd = tsumo(25, 1, 1, 1, 19, 19, 19, 35, 35, 35, 23, 24, 28, 28);
		assertTrue(yaku(yd).containsAll(List.of("三暗刻", "白", "門前清模和")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("対々和"));
		// Sanankou 2, 白 1 and tsumo 1 make 4 han.
		assertEquals(4, yd.getfansuu());
	}

	@Test
	void ronOpensOnlyTheTripletItCompletes() {
		YakuData yd = ron(28, 1, 1, 1, 19, 19, 19, 35, 35, 35, 22, 22, 28, 28);
		assertTrue(yaku(yd).containsAll(List.of("対々和", "三暗刻", "白")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("門前清模和"));
		// 20 + 門前ロン10 + 暗刻8*3 + 明刻2 = 56
		assertEquals(60, yd.getMalk());
	}

	@Test
	void aRedDragonPairIsAHead() {
		YakuData yd = tsumo(9, 1, 2, 3, 4, 5, 6, 7, 8, 12, 13, 14, 37, 37);
		assertTrue(yaku(yd).containsAll(List.of("一気通貫", "門前清模和")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("平和"));
	}

	@Test
	void riichiIppatsuAndUraDora() {
		me.callRiichi_API();
		YakuData yd = tsumo(4, 2, 3, 5, 6, 7, 12, 13, 14, 26, 27, 28, 25, 25);
		// ドラ2 comes from the 25 pair matching the ura dora set in setUp; it appears only once
		// riichi is declared, unlike in the first test.
		assertTrue(yaku(yd).containsAll(List.of("リーチ", "一発", "ドラ2")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("ダブルリーチ"));
		// Riichi, ippatsu, tsumo, pinfu, tanyao and the two ura dora total 7 han.
		assertEquals(7, yd.getfansuu());
	}

	@Test
	void flushes() {
		YakuData yd = tsumo(32, 1, 2, 3, 4, 5, 6, 7, 8, 9, 31, 31, 31, 32);
		assertTrue(yaku(yd).containsAll(List.of("混一色", "一気通貫", "自風", "場風")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("清一色"));
		yd = tsumo(5, 1, 2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5);
		assertTrue(yaku(yd).contains("清一色"), yaku(yd).toString());
		assertFalse(yaku(yd).contains("混一色"));
	}

	@Test
	void yakumanAndDoubleYakuman() {
		YakuData yd = tsumo(37, 35, 35, 35, 36, 36, 36, 37, 37, 1, 2, 3, 9, 9);
		// The message list must match exactly, with the yakuman total as the last entry.
		assertEquals(List.of("大三元", "1役満48000点"), yaku(yd));
		yd = tsumo(9, 1, 1, 1, 3, 3, 3, 5, 5, 5, 7, 7, 7, 9);
		assertEquals(List.of("四暗刻単騎", "2役満96000点"), yaku(yd));
	}

	@Test
	void aYakumanSplitIsKeptOverASequenceSplit() {
		// 11 222 333 444m は 44 123 123 234m とも切れ、こちらが後に見つかる
		YakuData yd = tsumo(15, 1, 1, 2, 2, 2, 3, 3, 3, 4, 4, 4, 15, 15);
		assertEquals(List.of("四暗刻", "1役満48000点"), yaku(yd));
	}

	@Test
	void ryanpeikouWithoutIipeikouAndNoSanshokuDoukouFromAPair() {
		YakuData yd = tsumo(25, 12, 12, 13, 13, 14, 14, 16, 16, 17, 17, 18, 18, 25);
		assertTrue(yaku(yd).contains("二盃口"), yaku(yd).toString());
		assertFalse(yaku(yd).contains("一盃口"));
		// 2mと2pの刻子に2sの雀頭
		yd = tsumo(35, 2, 2, 2, 12, 12, 12, 22, 22, 4, 5, 6, 35, 35);
		assertTrue(yaku(yd).containsAll(List.of("三暗刻", "白")), yaku(yd).toString());
		assertFalse(yaku(yd).contains("三色同刻"));
	}

	@Test
	void doraInACalledSequence() {
		// 表示牌2p(ドラ3p)、チーした 2p3p4p に1枚
		table.getDeadWall()[4] = 12;
		hand(13, 14, 2, 3, 4, 22, 23, 24, 35, 35, 35, 9, 31);
		chowAndWin(12, 13, 14);
		assertTrue(yaku(table.getWinningYakuData()).containsAll(List.of("白", "ドラ1")));
		// 表示牌5m(ドラ6m)、赤5mが一番下のチー
		table.getDeadWall()[4] = 5;
		hand(-5, 7, 2, 3, 4, 22, 23, 24, 35, 35, 35, 9, 31);
		chowAndWin(6, -5, 7);
		assertTrue(yaku(table.getWinningYakuData()).containsAll(List.of("白", "ドラ1", "赤ドラ1")),
				yaku(table.getWinningYakuData()).toString());
	}

	/** 上家の tile をチーし、31を切って9をツモる */
	private void chowAndWin(int tile, int... pair) {
		me.canChow(new Hai(tile), 3);
		// Finds the hand positions of the two pair tiles, keeping the last match for each, and
		// takes 31 out with removeHand rather than a table discard.
		int[] pos = new int[2];
		for (int i = 0; i < 2; i++) {
			for (int j = 0; j < me.getHand().getSize(); j++) {
				if (me.getHand().getMyHand().get(j).getID() == pair[i]) {
					pos[i] = j;
				}
			}
		}
		me.doChow(new Hai(tile), pos);
		me.getHand().removeHand(new Hai(31));
		me.draw(new Hai(9));
		table.tumo();
	}

	@Test
	void aRedFiveInAPonCountsOnce() {
		hand(15, 15, 35, 35, 35, 1, 2, 3, 22, 23, 24, 9, 31);
		me.canPong(new Hai(-15));
		me.doPong(new Hai(-15), 3);
		me.getHand().removeHand(new Hai(31));
		me.draw(new Hai(9));
		table.tumo();
		YakuData yd = table.getWinningYakuData();
		assertTrue(yaku(yd).containsAll(List.of("白", "赤ドラ1")), yaku(yd).toString());
		assertEquals(6, me.getHand().getFuro()[0]);
		// 白 1 and one red dora make 2 han.
		assertEquals(2, yd.getfansuu());
	}

	@Test
	void fuIsRoundedUpToTen() {
		Calculater c = new Calculater();
		// 22 rounds to 30, 40 stays, and 102 goes to 110.
		assertEquals(30, c.intCutUp_10(22));
		assertEquals(40, c.intCutUp_10(40));
		assertEquals(110, c.intCutUp_10(102));
	}

	@Test
	void pointsForDealerAndNonDealerAndTheLimits() {
		// Each row is checked for a non-dealer and then a dealer. From 5 han up the points are
		// fixed limits: 6 and 8 han give a non-dealer 12000 and 16000.
		int[][] cases = { // 翻, 符, 子, 親
				{ 3, 30, 3900, 5800 }, { 4, 30, 7700, 11600 }, { 1, 40, 1300, 2000 }, { 5, 30, 8000, 12000 },
				{ 6, 30, 12000, 18000 }, { 8, 30, 16000, 24000 }, { 11, 30, 24000, 36000 } };
		for (int[] c : cases) {
			YakuData yd = new YakuData();
			yd.addfansuu(c[0]);
			yd.setMalk(c[1]);
			yd.calcPoint(false);
			assertEquals(c[2], yd.getPoint(), c[0] + "翻" + c[1] + "符");
			yd.calcPoint(true);
			assertEquals(c[3], yd.getPoint(), c[0] + "翻" + c[1] + "符 親");
		}
		YakuData yd = new YakuData();
		yd.addYakumanNum(1);
		yd.calcPoint(false);
		// A single yakuman pays a non-dealer 32000.
		assertEquals(32000, yd.getPoint());
	}
}
