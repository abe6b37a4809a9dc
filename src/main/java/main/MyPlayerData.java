/*
 * Gives the panel a view of the table from one seat. Seat lists are rotated with (playerID + i) %
 * 4 so the viewer comes first. It also owns the call-button list that Game fills and the panel
 * reads.
 */
package main;

import java.util.ArrayList;

import core.Hai;
import core.Person;
import core.Status;
import core.Table;

/**
 * この端末のプレイヤーから見た卓の情報。PlayPanel が描画とマウス判定に使う。
 */
public class MyPlayerData {

	private final Table table;
	private final int playerID;
	// いま表示する鳴きボタンの画像番号
	private final ArrayList<Integer> arrayCallButton = new ArrayList<Integer>();

	public MyPlayerData(Table table, int playerID) {
		this.table = table;
		this.playerID = playerID;
	}

	public Person getMyPlayer() {
		return table.getPlayers().get(playerID);
	}

	public int getPlayerID() {
		return playerID;
	}

	/**
	 * [0]が自分、続いて下家、対面、上家の状態
	 */
	public ArrayList<Status> getPlayersStatus() {
		ArrayList<Status> status = new ArrayList<Status>();
		for (int i = 0; i < 4; i++) {
			// With playerID 2 the order is seats 2, 3, 0, 1.
			status.add(table.getPlayers().get((playerID + i) % 4).getPs().getStatus());
		}
		return status;
	}

	/**
	 * 下家、対面、上家の手牌の枚数
	 */
	public int[] getRaivalPlayersHandNum() {
		int[] num = new int[3];
		for (int i = 0; i < 3; i++) {
			num[i] = table.getPlayers().get((playerID + i + 1) % 4).getHand().getSize();
		}
		return num;
	}

	public ArrayList<Hai> getPlayersDiscardHai(int seat) {
		// seat is an absolute table seat, not rotated like the methods above.
		return table.getPlayersDiscardedHai().get(seat);
	}

	public ArrayList<Integer> getArrayCallButton() {
		// Returns the live list, so Game's changes show on the next paint.
		return arrayCallButton;
	}

	/**
	 * チーの牌を選ぶとき、指定した手牌がチーできる組み合わせに含まれるかどうか
	 */
	public boolean check_myHand(int index) {
		int id = getMyPlayer().getHand().getMyHand().get(index).sendID();
		for (int[] pair : getMyPlayer().getHand().getCanChowHai()) {
			// Either tile of a pair counts, so the first click may be either one.
			if (pair[0] == id || pair[1] == id) {
				return true;
			}
		}
		return false;
	}
}
