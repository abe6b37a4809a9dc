/*
 * Checks Hand's analysis and meld handling on hands built from tile IDs. It covers shanten and
 * waits for the three tenpai forms, riichi discards, the calls a discard offers, kans on one's own
 * turn, and how pon, chi and kans fill the furo slots and shrink the hand. Each test reuses one
 * PlayerState and calls initCall between checks.
 */
package core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 手牌の解析(向聴・待ち・立直牌・鳴きの判定)と副露
 */
class HandTest {

	/**
	 * JUnit makes a new instance for each test method, so this state is shared only within one
	 * test.
	 */
	private final PlayerState ps = new PlayerState(31);

	/**
	 * Every hand is sorted and then copied before any analysis call.
	 */
	private Hand hand(int... ids) {
		Hand h = new Hand(new Rule());
		for (int id : ids) {
			h.addHand(new Hai(id));
		}
		h.sort();
		h.copy();
		return h;
	}

	private int[] furo(Hand h, int slot) {
		// Each meld takes four ints; slot 1 is indices 4 to 7.
		return Arrays.copyOfRange(h.getFuro(), slot * 4, slot * 4 + 4);
	}

	@Test
	void shantenAndWaitsOfTheThreeForms() {
		Hand h = hand(1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 25, 25);
		h.calcSyanten_13(ps, true);
		assertTrue(ps.isTenpai());
		assertEquals(0, ps.getTenpaiForm());
		assertEquals(List.of(11, 14), h.getWinningHai());

		// This hand is three steps from tenpai, so it is not tenpai.
		h = hand(1, 2, 3, 4, 5, 6, 7, 8, 11, 15, 19, 24, 31);
		h.calcSyanten_13(ps, true);
		assertFalse(ps.isTenpai());
		assertEquals(3, ps.getSyntenNumber());

		h = hand(1, 1, 3, 3, 5, 5, 12, 12, 14, 14, 26, 26, 33);
		h.calcSyanten_13(ps, true);
		assertEquals(1, ps.getTenpaiForm());
		assertEquals(List.of(33), h.getWinningHai());

		h = hand(1, 9, 11, 19, 21, 29, 31, 32, 33, 34, 35, 36, 37);
		h.calcSyanten_13(ps, true);
		assertEquals(2, ps.getTenpaiForm());
		assertEquals(13, h.getWinningHai().size());
		// Replacing 9 with a second 1 narrows the 13 waits to just 9.
		h = hand(1, 1, 11, 19, 21, 29, 31, 32, 33, 34, 35, 36, 37);
		h.calcSyanten_13(ps, true);
		assertEquals(List.of(9), h.getWinningHai());
	}

	@Test
	void riichiDiscardsAndTheirWaits() {
		Hand h = hand(1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 21, 33);
		h.calc(ps);
		assertTrue(ps.isTenpai());
		assertEquals(List.of(21, 33), h.getRiichiHai());
		assertEquals(List.of(33), h.getDhwh().get(21));

		// discardWinningHai leaves the riichi discards unchanged.
		h.discardWinningHai(ps);
		assertEquals(List.of(21, 33), h.getRiichiHai());

		h = hand(1, 2, 4, 5, 7, 8, 11, 13, 15, 21, 23, 31, 33, 35);
		h.calc(ps);
		assertFalse(ps.isTenpai());
		assertTrue(h.getRiichiHai().isEmpty());
	}

	@Test
	void callsOfferedOnADiscard() {
		Hand h = hand(2, 3, 5, 5, 5, 7, 8, 11, 12, 21, 22, 31, 31);
		h.canPong(ps, 31);
		assertTrue(ps.isCanPong());
		ps.initCall();
		h.canPong(ps, 32);
		assertFalse(ps.isCanPong());

		h.canChow(ps, 4);
		assertTrue(ps.isCanChow());
		List<String> pairs = new ArrayList<>();
		h.getCanChowHai().forEach(p -> pairs.add(p[0] + "," + p[1]));
		// The pairs come in this order and include both orders of 3 and 5.
		assertEquals(List.of("3,5", "5,3", "3,2", "2,3"), pairs);
		ps.initCall();
		h.canChow(ps, 31);
		assertFalse(ps.isCanChow());

		// The hand holds three 5s, and a -5 discard still offers a kan.
		h.canMinKan(ps, -5);
		assertTrue(ps.isCanKan());
		ps.initCall();
		h.canMinKan(ps, 31);
		assertFalse(ps.isCanKan());
	}

	@Test
	void kansOfferedOnTheOwnTurn() {
		Hand h = hand(5, 5, 5, 5, 7, 8, 11, 12, 13, 21, 22, 23, 31, 31);
		h.canMyKan(ps, 31);
		assertTrue(ps.isCanKan());
		ps.initCall();

		// 立直後: 待ちが変わらない暗槓だけ
		h = hand(1, 1, 1, 1, 2, 3, 11, 12, 13, 21, 22, 23, 31, 31);
		// The list gives the current waits; this kan of the 1s is refused, while the next hand's
		// kan of its four 11s is allowed.
		h.riichiCanMyKan(ps, new ArrayList<>(List.of(1, 4, 31)));
		assertFalse(ps.isCanKan());
		h = hand(11, 11, 11, 11, 2, 3, 4, 21, 22, 23, 5, 6, 31, 31);
		h.riichiCanMyKan(ps, new ArrayList<>(List.of(1, 4, 7)));
		assertTrue(ps.isCanKan());
	}

	@Test
	void meldsAreRecordedAndTakenFromTheHand() {
		ps.setCanPong(true);
		Hand h = hand(2, 3, 5, 7, 8, 11, 12, 21, 22, 31, 31, 33, 34);
		// Pon takes two tiles (13 down to 11) and chi two more (9); the open kan below takes three
		// from 13, leaving 10, and the closed kan takes four from 14.
		h.callPong(ps, 31, 2);
		assertArrayEquals(new int[] { 1, 31, 31, 2 }, furo(h, 0));
		assertEquals(11, h.getSize());

		ps.setCanChow(true);
		h.callChow(ps, 4, new int[] { 3, 5 });
		assertArrayEquals(new int[] { 2, 3, 4, 3 }, furo(h, 1));
		assertEquals(9, h.getSize());

		ps.setCanKan(true);
		h = hand(2, 3, 5, 5, -5, 7, 8, 11, 12, 21, 22, 31, 33);
		h.callMinKan(ps, 5, 1);
		assertArrayEquals(new int[] { 4, 5, 5, 1 }, furo(h, 0));
		assertEquals(10, h.getSize());

		h = hand(2, 3, 7, 8, 11, 12, 21, 22, 31, 31, 31, 31, 33, 34);
		h.myTurnKan(new Hai(31));
		assertArrayEquals(new int[] { 3, 31, 31, 0 }, furo(h, 0));
		assertEquals(10, h.getSize());

		ps.setCanPong(true);
		h = hand(2, 3, 7, 8, 11, 12, 21, 22, 31, 31, 33, 34, 35);
		// Pon leaves 11 tiles, the added 31 makes 12, and upgrading the pon to a kan brings it
		// back to 11 with no 31 left in hand.
		h.callPong(ps, 31, 3);
		h.addHand(new Hai(31));
		h.copy();
		h.myTurnKan(new Hai(31));
		assertEquals(5, h.getFuro()[0]);
		assertEquals(11, h.getSize());
		assertFalse(h.getMyHand().stream().anyMatch(hai -> hai.sendID() == 31));
	}
}
