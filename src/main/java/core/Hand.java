/*
 * Keeps one player's hand as a list of Hai objects plus a per-kind count array (haveHai, indexed
 * by tile kind 1..37), and records up to five called melds in furo as four-int slots. The can*
 * methods read the counts and set flags on PlayerState, and the matching call* and myTurnKan
 * methods move tiles from myHand into furo. calc tries each distinct tile in copyHand as a
 * discard, lowering its count, and runs calcSyanten_13 to get the general, seven-pairs and
 * thirteen-orphans shanten and fill winningHai. It then stores each tenpai discard with its waits
 * in riichiHai and dhwh. copy() must run after the hand changes and before any counting method,
 * because only copy() rebuilds haveHai and copyHand. The recursive shanten search shares the
 * fields mentu, toitu, kouho and addWinningHai, and always restores haveHai after each temporary
 * change.
 */
package core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 *全ての計算クラス<br>
 */
public class Hand implements Cloneable{
	// 手牌
	private ArrayList<Hai> myHand;
	// アルゴリズム計算時の手牌と、捨て牌選択の番号選択時の手牌
	private ArrayList<Hai> copyHand;
	// リーチ宣言時に捨てられる牌のリスト
	private ArrayList<Integer> riichiHai;
	// 和了牌のリスト
	private LinkedList<Integer> winningHai;
	// 捨てる牌、和了牌のHashMap
	private HashMap<Integer, LinkedList<Integer>> dhwh;
	// チー出来る牌のリスト
	private ArrayList<int[]> canChowHai;

	/**自分の向聴数[0:一般,1:七対,2:国士]*/
	private int[] syanten;
	/** 向聴数計算用配列[0:一般,1:七対,2:国士]*/
	private int[] copySyanten;
	/** 所持牌*/
	private int[] haveHai;
	// 副露(1つにつき[種類,牌のタイプ,鳴いた牌の番号,鳴いた相手]の4要素)
	private int[] furo;

	// 副露配列の最大サイズ
	private final int furoSize = 20;
	// 最小向聴数と向聴数タイプ
	private int nowSynten;
	/**
	 * Index (0 general, 1 seven pairs, 2 thirteen orphans) of the form that gave nowSynten; it is
	 * used together with syanten when handed to PlayerState.setSyanten.
	 */
	private int syntenType;

	private Rule rule;

	/*----コンストラクタ部分ここから----*/

	/**コンストラクタ
	 * @param rule	Rule
	 * */
	public Hand(Rule rule) {
		this.rule = rule;
		// Every list and array is created here, so no other method can run before the constructor
		// finishes.
		firstInit();
	}

	@Override
	public Hand clone() {
		try {
			// Object.clone copies fields one by one, so the clone shares myHand, haveHai, furo and
			// the other collections with this hand.
			return (Hand) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());
		}
	}

	/**ArrayListの領域とかを確保*/
	public void firstInit() {
		// Calling this again drops the whole hand, every meld and every result list, not just the
		// calculation state.
		myHand = new ArrayList<Hai>();
		copyHand = new ArrayList<Hai>();
		riichiHai = new ArrayList<Integer>();
		winningHai = new LinkedList<Integer>();
		dhwh = new HashMap<Integer, LinkedList<Integer>>();
		canChowHai = new ArrayList<int[]>();
		// 鳴いた時に変化する配列
		furo = new int[furoSize];

		// 牌の管理
		haveHai = new int[38];
		// Slot order in syanten and copySyanten: 0 general form, 1 seven pairs, 2 thirteen
		// orphans.
		syanten = new int[3];
		copySyanten = new int[3];
		// 向聴数関連
		nowSynten = 100;
		syntenType = 0;
		for (int i = 0; i < furoSize; i++)
			furo[i] = 0;
		for (int i = 0; i < 3; i++)
			syanten[i] = 0;
		for (int i = 0; i < 3; i++)
			copySyanten[i] = 0;

	}

	/*----コンストラクタ部分ここまで----*/

	/**初期手札の最初の追加
	 * @param hai 追加する牌
	 */
	public void addHand(Hai hai) {
		// Only the list changes here; haveHai stays stale until copy() runs.
		myHand.add(hai);
	}

	/**
	 * @return 手牌の枚数
	 */
	public int getSize() {
		return myHand.size();
	}

	/**計算のタイミングで使用する
	 * 所持牌の枚数を数え直し、手牌をコピー<br>
	 * 手牌の検索しやすくする
	 */
	public void copy() {
		//初期化
		int size = haveHai.length;
		// The counts are rebuilt from zero, so copy() can be called any number of times without
		// counts adding up.
		for (int i = 0; i < size; i++)
			haveHai[i] = 0;
		//所持牌
		size = myHand.size();
		for (int i = 0; i < size; i++)
			haveHai[myHand.get(i).sendID()]++;
		// ツモる前と削る前用の手牌を、元の手牌でコピー。
		copyHand = new ArrayList<Hai>(myHand);
		// ArrayList<Hai>をソート
		Collections.sort(copyHand, new HaiSort());
	}

	/**ソートのみ*/
	public void sort() {
		Collections.sort(myHand, new HaiSort());
	}

	/**リーチ宣言後、暗槓声明が可能かどうかを判断<br>
	 * 暗槓しても和了牌が変わらない場合のみ可能
	 *
	 * @param ps			PlayerState
	 * @param arrayInt	現在の自分の手牌での和了牌
	 * */
	public void riichiCanMyKan(PlayerState ps, ArrayList<Integer> arrayInt) {
		// The first kind held four times is the kan candidate; the loop stops at it, so at most
		// one kind is tested per call.
		int hai = 0;
		// 空いている副露の位置
		int num = 0;

		// 4枚揃っている牌を探す
		for (int i = 1; i < 38; i++) {
			if (haveHai[i] == 4) {
				ps.setCanKan(true);
				hai = i;
				break;
			}
		}
		if (ps.isCanKan()) {
			// 計算時に利用。一時的に増やしたり減らしたりする
			for (int i = 0; i < 5; i++) {
				// The loop keeps the last free slot among the five, without breaking at the first
				// one.
				if (furo[0 + 4 * i] == 0)
					num = i;
			}
			// Type 3 in a furo slot is a concealed kan; its count is zeroed so the search sees
			// four tiles removed and one extra set.
			furo[0 + 4 * num] = 3;
			furo[1 + 4 * num] = hai;
			haveHai[hai] = 0;
			// flag is false, so nowSynten and syanten stay as they are and only winningHai is
			// rebuilt for the hand after the kan.
			calcSyanten_13(ps, false);
			furo[0 + 4 * num] = 0;
			furo[1 + 4 * num] = 0;
			haveHai[hai] = 4;

			// The kan stays allowed only if the waits keep their number and each new wait was
			// already in arrayInt; for example [3,6] against [3,6] keeps it, and [3,6] against [3]
			// clears it.
			int size = arrayInt.size();
			if (size == winningHai.size()) {
				for (int i = 0; i < size; i++) {
					if (!arrayInt.contains(winningHai.get(i))) {
						ps.setCanKan(false);
						break;
					}
				}
			} else {
				ps.setCanKan(false);
			}

		}
	}

	/**リーチ宣言前に暗槓・加槓声明が可能かどうかを判断<br>
	 * 牌をツモった後、リーチ宣言前に使用
	 *
	 * @param ps PlayerState
	 * @param haiID tsumoHaiのID番号
	 * */
	public void canMyKan(PlayerState ps, int haiID) {
		// 副露配列の位置
		int num = 0;

		// Meld types 1, 6 and 7 are pongs (plain, one red, two red); a pong of haiID allows an
		// added kan. The scan stops at the first empty slot.
		for (int i = 0; i < 5; i++) {
			num = 0 + 4 * i;
			if (furo[num] == 0){
				break;
				}
			else if ((furo[num] == 1 || furo[num] == 6 || furo[num] == 7)
					&& furo[1 + 4 * i] == haiID) {
				// 加槓かどうか
				ps.setCanKan(true);
			}
		}
		// Any kind held four times allows a concealed kan. This method only ever sets the flag to
		// true, so the caller must clear it before asking.
		for (int i = 1; i < 38; i++) {
			if (haveHai[i] == 4) {
				ps.setCanKan(true);
				break;
			}
		}
	}

	/**大明槓が可能かどうかを判断<br>
	 *
	 * @param ps		PlayerState
	 * @param	tile	他家の捨て牌のID番号
	 * */
	public void canMinKan(PlayerState ps, int tile) {
		// 手牌が辞書順になるようにソート
		sort();
		// 手牌コピー
		copy();
		// 明槓出来るかどうか
		if (haveHai[Math.abs(tile)] == 3)
			ps.setCanKan(true);
	}

	/**大明槓声明を決定した後に<br>
	 * 実行されるメソッド
	 *
	 * @param ps	PlayerState
	 * @param	tile	他家の捨て牌のID番号
	 * @param	pos		槓したplayerのID番号
	 * */
	public void callMinKan(PlayerState ps, int tile, int pos) {
		// 手牌が辞書順になるようにソート
		sort();
		// 手牌コピー
		copy();

		// The hand was sorted just above, so the three matching tiles sit together from the first
		// match on.
		if (ps.isCanKan()) { // 明槓実行
			int sub;
			int size = myHand.size();
			int hai = Math.abs(tile);
			int num = 0;

			// 手牌内の位置を探す
			for (int i = 0; i < size; i++) {
				// The match uses sendID, which lets a red copy in the hand take part in the open
				// kan.
				sub = myHand.get(i).sendID();
				if (sub == hai) {
					num = i;
					break;
				}
			}
			// 手牌から3枚取り除く
			for (int i = 0; i < 3; i++)
				myHand.remove(num);

			// 副露リストに格納
			for (int i = 0; i < 5; i++) {
				// The first empty slot takes the meld.
				if (furo[i * 4] == 0) {
					num = i;
					break;
				}
			} // 空いている副露リストを捜索
			// Slot layout is [type, tile kind, called tile id, player]; type 4 is an open kan.
			furo[num * 4] = 4;
			// 副露配列に格納
			furo[num * 4 + 1] = hai; // 牌のタイプ
			// The raw id is stored with its sign, so a negative (red) called tile stays visible
			// here.
			furo[num * 4 + 2] = tile;
			furo[num * 4 + 3] = pos;

			sort(); // ソート
		}
	}

	/**自家tileに対してchow可能の処理を行う<br>
	 * chowが可能かどうかを調べる.<br>
	 * 
	 * @param ps	PlayerState
	 * @param tile	他家の捨て牌
	 * */
	public void canChow(PlayerState ps, int tile) {
		// The list is cleared on each call, so it only holds pairs for the latest discard.
		canChowHai.clear();

		sort();
		copy();

		// Each valid pair is added in both orders, and hai is cloned each time because the same
		// array is reused.
		int[] hai = new int[2];
		tile = Math.abs(tile);
		// 数牌のみチー可能
		if (tile < 30) {
			// The digit chooses which runs are possible; for tile 13 the digit is 3, so the else
			// branch checks 12 with 14, 12 with 11, and 14 with 15.
			int num = tile % 10;
			//1
			if (num == 1) {
				if (haveHai[tile + 1] >= 1
						&& haveHai[tile + 2] >= 1) {
					hai[0] = tile + 1;
					hai[1] = tile + 2;
					canChowHai.add(hai.clone());
					hai[0] = tile + 2;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
			} else if (num == 2) {
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile + 1] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					hai[0] = tile + 1;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
				if (haveHai[tile + 1] >= 1
						&& haveHai[tile + 2] >= 1) {
					hai[0] = tile + 1;
					hai[1] = tile + 2;
					canChowHai.add(hai.clone());
					hai[0] = tile + 2;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
				//8
			} else if (num == 8) {
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile + 1] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					hai[0] = tile + 1;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile - 2] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile - 2;
					canChowHai.add(hai.clone());
					hai[0] = tile - 2;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
			} else if (num == 9) {
				//9
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile - 2] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile - 2;
					canChowHai.add(hai.clone());
					hai[0] = tile - 2;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
			} else {
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile + 1] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					hai[0] = tile + 1;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
				if (haveHai[tile - 1] >= 1
						&& haveHai[tile - 2] >= 1) {
					hai[0] = tile - 1;
					hai[1] = tile - 2;
					canChowHai.add(hai.clone());
					hai[0] = tile - 2;
					hai[1] = tile - 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
				if (haveHai[tile + 1] >= 1
						&& haveHai[tile + 2] >= 1) {
					hai[0] = tile + 1;
					hai[1] = tile + 2;
					canChowHai.add(hai.clone());
					hai[0] = tile + 2;
					hai[1] = tile + 1;
					canChowHai.add(hai.clone());
					ps.setCanChow(true);
				}
			}
		}
	}

	/**
	 * チーの実行処理<br>
	 *
	 * @param ps		PlayerState
	 * @param tile	他家の捨て牌
	 * @param hai	チーに使う手牌2枚の番号ID
	 * */
	public void callChow(PlayerState ps, int tile, int[] hai) {
		sort();
		copy();

		// The flag must have been set by canChow; otherwise nothing changes.
		if (ps.isCanChow()) {
			// 鳴く牌
			int haiNum = Math.abs(tile);
			int haiPos = haiNum % 10;
			// 赤牌計算用
			int redCounter = 0;
			int chowNumber1 = 0, chowNumber2 = 0;
			int minHai = 0;
			int x = 0;
			int[] hai_abs = new int[2];

			// 赤ドラ判定
			if (tile < 0)
				redCounter++;

			// 指定された2枚が鳴く牌と順子になる組み合わせかどうかを確認するループ
			do { // 絶対値のLoop
				// hai絶対値
				for (int i = 0; i < 2; i++) {
					// The body only fills hai_abs; the condition below asks, by the discard's
					// digit, whether the two values in either order form a run with it; for a
					// discard of 13, (12,14), (11,12) and (15,14) all pass.
					hai_abs[i] = Math.abs(hai[i]);
				}

			} while (haiPos == 1 ? ((hai_abs[0] == (haiNum + 1)) ? !(hai_abs[1] == haiNum + 2) : !(hai_abs[0] == haiNum + 2 && hai_abs[1] == haiNum + 1)) //1
					: haiPos == 2 ? (hai_abs[0] == haiNum + 1 ? !(hai_abs[1] == haiNum + 2 || hai_abs[1] == haiNum - 1)
							: hai_abs[0] == haiNum + 2 ? !(hai_abs[1] == haiNum + 1) : !(hai_abs[0] == haiNum - 1 && hai_abs[1] == haiNum + 1)) //2
							: haiPos == 8 ? (hai_abs[0] == haiNum - 1 ? !(hai_abs[1] == haiNum - 2 || hai_abs[1] == haiNum + 1)
									: (hai_abs[0] == haiNum - 2 ? !(hai_abs[1] == haiNum - 1) : !(hai_abs[0] == haiNum + 1 && hai_abs[1] == haiNum - 1))) //8
									: haiPos == 9 ? (hai_abs[0] == haiNum - 1 ? !(hai_abs[1] == haiNum - 2)
									: (!(hai_abs[0] == haiNum - 2 && hai_abs[1] == haiNum - 1))) //9
									: ((hai_abs[0] == haiNum - 1) ? !(hai_abs[1] == haiNum - 2 || hai_abs[1] == haiNum + 1)
											: (hai_abs[0] == haiNum - 2 ? !(hai_abs[1] == haiNum - 1)
													: hai_abs[0] == haiNum + 1 ? !(hai_abs[1] == haiNum + 2 || hai_abs[1] == haiNum - 1)
															: !(hai_abs[0] == haiNum + 2 && hai_abs[1] == haiNum + 1)))); // 3~7

			// 手牌の位置情報を取得
			int sub = 0;
			int size = myHand.size();
			for (int i = 0; i < size; i++) {
				// The match uses the signed id, so a negative entry in hai picks the red copy and
				// raises redCounter; when several copies match, the last index wins.
				sub = myHand.get(i).getID();
				if (sub == hai[0]) {
					if (sub < 0)
						redCounter++;
					chowNumber1 = i;
				} else if (sub == hai[1]) {
					if (sub < 0)
						redCounter++;
					chowNumber2 = i;
				}
			}

			// 最小牌の判別
			if (haiNum < hai_abs[0]) {
				if (haiNum < hai_abs[1])
					minHai = tile;
				else
					minHai = hai[1];
			} else {
				if (hai_abs[0] < hai_abs[1])
					minHai = hai[0];
				else
					minHai = hai[1];
			}

			// 副露リストに格納
			for (int i = 0; i < 5; i++) {
				// x ends at the first empty slot.
				x = i * 4;
				if (furo[x] == 0)
					break;
			} // 空いている副露リストを捜索
			// 副露情報
			if (redCounter == 0)
				furo[x] = 2; /* タイプチー */
			else
				furo[x] = 8; /* タイプチー 赤含む */
			// 副露を格納
			furo[x + 1] = Math.abs(minHai); /* 牌のタイプ(赤は furo[x] の8で表す) */
			furo[x + 2] = tile; /* 回された牌の番号 */
			// A chow always records player 3 as the source.
			furo[x + 3] = 3; /* 回してきたプレイヤー */

			// 手牌を取り除く
			if (chowNumber1 > chowNumber2) {
				// The higher index is removed first so the lower one still points at the right
				// tile; indices 2 and 5 remove 5 and then 2.
				myHand.remove(chowNumber1);
				myHand.remove(chowNumber2);
			} else {
				myHand.remove(chowNumber2);
				myHand.remove(chowNumber1);
			}

			sort();
		}

	}

	/**
	 * 判定部分
	 *
	 * 他家の捨て牌にポンが可能か調べる
	 *
	 * @param ps		PlayerState
	 * @param tile	他家の捨て牌
	 * */
	public void canPong(PlayerState ps, int tile) {
		sort();
		copy();

		// 今捨てられた牌
		int num = Math.abs(tile);
		// ポン可能かどうか
		if (haveHai[num] >= 2)
			ps.setCanPong(true);
	}

	/**
	 * 他家の捨て牌でポンを行う処理<br>
	 *
	 * @param ps PlayerState
	 * @param tile	他家の捨て牌
	 * @param pos		鳴いたお隣さん
	 * */
	public void callPong(PlayerState ps, int tile, int pos) {
		// Only sorting happens here; haveHai comes from the copy() inside canPong.
		sort();

		if (ps.isCanPong()) {
			// 捨てられた牌
			int num = Math.abs(tile);
			// 手牌の位置
			int haiPos = 0;
			// 赤ドラ判定用
			int redCounter = 0;
			// 手牌の枚数
			int size = myHand.size();

			// Only fives of the number suits (below 30) take part in the red-tile handling.
			if (num % 10 == 5 && num < 30) {

				// 赤ドラ判定
				if (tile < 0)
					redCounter++;

				// 手牌の位置を探す
				for (int i = 0; i < size; i++) {
					if (myHand.get(i).sendID() == num) {
						haiPos = i;
						break;
					}
				}

				// 5を3枚所持している場合、どの牌でポンするかを選ぶ
				if (haveHai[num] == 3) {
					// With three fives the player chooses: all three are taken out, and inputs are
					// read until two ids are matched and zeroed. For {-15,15,15}, entering -15
					// then 15 counts one red and returns the third 15 to the hand.
					int[] pongHai = new int[3];
					for (int i = 0; i < 3; i++)
						pongHai[i] = myHand.remove(haiPos).getID();

					//選択された牌の番号
					int x = 0;
					do {
						x = getConsole_i("ポンする牌を選んでください");
						for (int i = 0; i < 3; i++) {
							if (pongHai[i] == x) {
								pongHai[i] = 0;
								if (x < 0) {
									redCounter++;
								}
								break;
							}
						} /* for */
						int counter = 0;
						for (int i = 0; i < 3; i++) {
							if (pongHai[i] == 0)
								counter++;
						}
						// 2枚選ばれたら、残りの1枚を手牌に戻す
						if (counter == 2) {
							for (int i = 0; i < 3; i++) {
								if (pongHai[i] != 0) {
									myHand.add(new Hai(pongHai[i]));
									break;
								}
							}
							break;
						}
					} while (true);
				} else {
					// 通常処理
					for (int i = 0; i < 2; i++) {
						// With two fives, both are taken from the sorted position, and each
						// negative id counts as red.
						if (myHand.remove(haiPos).getID() < 0)
							redCounter++;
					}
				}
			} else {
				// 通常処理
				for (int i = 0; i < size; i++) {
					if (myHand.get(i).sendID() == num) {
						haiPos = i;
						break;
					}
				}
				// ポンした牌を除く
				for (int i = 0; i < 2; i++) {
					// Tiles that cannot be red are removed as two tiles from the first matching
					// position.
					myHand.remove(haiPos);
				}
			}

			int x = 0;
			// 副露情報
			for (int i = 0; i < 20; i++) {
				x = i * 4;
				if (furo[x] == 0)
					break;
			} // 空いている副露リストを捜索

			sort();

			if (redCounter == 0) {
				// The type records how many red tiles the pong holds: 1 none, 6 one, 7 two.
				furo[x] = 1; /* タイプポン */
			} else if (redCounter == 1) {
				furo[x] = 6; /** タイプポン　赤一枚含む*/
			} else if (redCounter == 2) {
				furo[x] = 7; /** タイプポン　赤二枚含む*/
			} else {
				System.out.println("エラー発生:  callPongメソッド　");
			}
			furo[x + 1] = num; /* 牌のタイプ */
			furo[x + 2] = tile; /* 回された牌の番号 */
			furo[x + 3] = pos; /* 回してきたプレイヤー */
		}
	}

	/**暗槓or加槓の実行場処理<br>
	 * いずれにしろ牌が4枚手牌に揃った段階で使用される
	 * @param hai	ツモった牌のHaiクラス
	 * */
	public void myTurnKan(Hai hai) {
		// haveHai is not rebuilt here, so it still shows the counts from the last copy().
		sort();

		int num = 0;
		int size = 0;
		int tile = hai.sendID();

		// Four in hand makes a concealed kan (type 3) with the drawn tile's signed id stored; the
		// player field of that slot is left as it was.
		if (haveHai[tile] == 4) {
			for (int i = 0; i < 5; i++) {
				num = 0 + 4 * i;
				if (furo[num] == 0) {
					furo[num] = 3;
					furo[num + 1] = tile;
					furo[num + 2] = hai.getID();
					break;
				}
			}

			size = 0;
			size = myHand.size();

			for (int i = 0; i < size; i++) {
				if (myHand.get(i).sendID() == tile) {
					num = i;
					break;
				}
			}

			// All four copies are removed from the first match in the sorted list.
			for (int i = 0; i < 4; i++)
				myHand.remove(num);

			sort();
		} else {
			size = 0;

			for (int i = 0; i < 5; i++) {
				num = 0 + i * 4;
				// Otherwise an existing pong of the same kind becomes an added kan (type 5), and
				// one copy of the tile leaves the hand.
				if (furo[num] == 1 || furo[num] == 6 || furo[num] == 7) {
					if (furo[num + 1] == tile) {
						furo[num] = 5;
						size = myHand.size();
						for (int j = 0; j < size; j++) {
							if (myHand.get(j).sendID() == tile) {
								myHand.remove(j);
								break;
							}
						}
					}
				}
			}
		}
	}

	/**リーチ宣言時、捨てられる牌を認識し、和了牌のリストを獲得して、後に必要な牌のみ集める<br>
	 * @param ps	PlayerState
	 * */
	public void discardWinningHai(PlayerState ps) {
		// This works like calc but loops over myHand, so myHand must be sorted for the repeat
		// check; dhwh is not cleared first.
		riichiHai.clear();

		int size = getSize();
		int num = 0;
		int lastHai = 0;

		for (int i = 0; i < size; i++) {
			num = myHand.get(i).sendID();
			if (num != lastHai) {
				haveHai[num]--;
				// flag false keeps nowSynten unchanged; only winningHai for this discard is
				// filled.
				calcSyanten_13(ps, false);
				haveHai[num]++;

				if (!winningHai.isEmpty()) {
					riichiHai.add(num);
					dhwh.put(num, new LinkedList<Integer>(winningHai));
				}
				lastHai = num;
			}
		}
	}

	/**最小向聴数を求めるメソッド<br>
	 * 向聴数、向聴数表記、和了牌のリストを求める
	 *
	 * @param ps PlayerState
	 *
	 * */
	public void calc(PlayerState ps) {
		//リストクリア
		clearDhwh();
		// nowSynten is reset to 100 so the first discard tried always sets the minimum.
		riichiHai.clear();
		//初期化
		nowSynten = 100;
		int size = syanten.length;
		for (int i = 0; i < size; i++)
			syanten[i] = 0;
		// 手牌計算
		size = copyHand.size();
		int nowHai = 0;
		int lastHai = 0;
		// 打牌と和了牌を取得
		for (int i = 0; i < size; i++) {
			nowHai = copyHand.get(i).sendID();
			//前回選択した牌と同じなら処理しない
			if (nowHai != lastHai) {
				// The count drops for the tested discard and is restored at once, so haveHai is
				// whole again after each test.
				haveHai[nowHai]--;
				calcSyanten_13(ps, true);
				haveHai[nowHai]++;
				// winningHai has entries only when some form is tenpai after this discard, so only
				// such discards go into riichiHai and dhwh.
				if (!winningHai.isEmpty()) {
					riichiHai.add(nowHai);
					dhwh.put(nowHai, new LinkedList<Integer>(winningHai));
				}
				lastHai = nowHai;
			}
		}

		// The best result across all discards tried is handed to PlayerState.
		ps.setSyanten(nowSynten, syntenType, syanten);
	}

	/**向聴数を求めるロジック<br>
	 *
	 * 向聴数を求める<br>
	 *最小向聴数を測定し、playerStatusのsyantenに値を渡す
	 *
	 * @param ps PlayerState
	 * @param flag true:向聴数比較をする,false:向聴数比較しない
	 * */
	public void calcSyanten_13(PlayerState ps, boolean flag) {
		//和了牌リストクリア
		winningHai.clear();

		// 鳴きなし...
		if (!ps.isFurro()) {
			// 国士,七対・その他のうち最小の向聴数とその向聴数表記番号をsyantenに格納
			copySyanten[0] = (normal_Syanten_13());
			copySyanten[1] = (sevenPairs_Syanten_13());
			copySyanten[2] = (kokushi_Syanten_13());

			//和了牌リストのソート
			Collections.sort(winningHai);

			//向聴数比較をする場合
			if (flag == true) {
				// The tenpai flag is reset here and is not set again in this method.
				ps.setTenpai(false);

				//最小向聴数
				int result = 100;
				// 計算用
				int num = 0, syantenNumber = 0;
				// Ties go to the lower index because the test is strict; {2,1,1} gives result 1
				// with type 1.
				for (int i = 0; i < 3; i++) {
					num = copySyanten[i];
					if (result > num) { //最小向聴数改変時
						result = num;
						syantenNumber = i; //最小向聴数の値の配列の要素を取得
					}
				}
				//最小向聴数が1つ前のものより小さい場合
				if (result < nowSynten) {
					//最小向聴数を格納
					nowSynten = result;
					//向聴数表記タイプを格納
					syntenType = syantenNumber;
					//向聴数表記用に向聴数を格納
					for (int i = 0; i < 3; i++) {
						syanten[i] = copySyanten[i];
					}
				}
				ps.setSyanten(nowSynten, syntenType, syanten);
			}
		} else { //鳴きあり...
			// A hand with melds can only use the general form; 100 marks the other two as
			// impossible.
			syntenType = 0;

			// 鳴いている場合、特殊形はあり得ないので、そのままsyantenに格納
			copySyanten[0] = (normal_Syanten_13());
			copySyanten[1] = (100);
			copySyanten[2] = (100);

			//和了牌のソート
			Collections.sort(winningHai);

			//向聴数比較をする場合
			if (flag == true) {

				//最小向聴数が1つ前のものより小さい場合
				if (copySyanten[0] < nowSynten) {

					//最小向聴数を格納
					nowSynten = copySyanten[0];
					//向聴数表記用に向聴数を格納
					for (int i = 0; i < 3; i++)
						syanten[i] = copySyanten[i];
				}

				ps.setSyanten(nowSynten, syntenType, syanten);
			}
		}
	}

	/**七対子の向聴数計算<br>
	 * calcSyanten_13で使用
	 * */
	public int sevenPairs_Syanten_13() {
		// 対子の数
		int daburi = 0;
		int result = 0;
		//単騎で残っている牌の番号
		int id = 0;

		//手牌タイプの上限
		int maxSize = haveHai.length;

		// id is the lowest kind held exactly once.
		for (int i = 0; i < maxSize; i++) {
			if (haveHai[i] == 1) {
				id = i;
				break;
			}
		}
		// 対子を数える
		for (int i = 0; i < maxSize; i++) {
			// Only exact pairs count; a kind held four times adds nothing.
			if (haveHai[i] == 2)
				daburi++;
		}
		// 聴牌なら単騎牌を和了牌に登録(一般形で登録済みなら重ねない)
		result = 6 - daburi;
		if (result == 0 && !winningHai.contains(id)) {
			winningHai.add(id);
		}

		return result;
	}

	/**国士の向聴数計算<br>calcSyanten_13で使用*/
	public int kokushi_Syanten_13() {
		// 初期化
		boolean TOITU = false;
		int syanten = 0;
		int result = 0;
		int size = haveHai.length;
		for (int i = 0; i < size; i++) {
			//么九牌(1・9・字牌)
			if ((i % 10 == 1 || i % 10 == 9) || i > 30) {
				if (haveHai[i] >= 2) { //ある牌を2枚以上持っている時
					// A kind held more than once counts once, plus a single bonus for the first
					// such pair found.
					for (int j = 0; j < haveHai[i]; j++) {
						if (j == 0)
							syanten++;
						else if (TOITU == false) {
							syanten++;
							TOITU = true;
						}
					}
				} else if (haveHai[i] == 1) {
					syanten++;
				}
			}
		}
		// Twelve distinct kinds plus one pair give 13 - 13 = 0.
		result = (13 - syanten);
		// 聴牌時
		if (result == 0) {
			// With no pair all 13 terminal and honour kinds are waits; with a pair only the first
			// missing kind is.
			if (TOITU == false) {
				for (int i = 1; i < 38; i++) {
					if ((i % 10 == 1 || i % 10 == 9) || i > 30) {
						winningHai.add(i);
					}
				}
			} else {
				for (int i = 1; i < 38; i++) {
					if (((i % 10 == 1 || i % 10 == 9) || i > 30) && haveHai[i] == 0) {
						winningHai.add(i);
						break;
					}
				}
			}
		}
		return result;
	}

	/**向聴数計算用変数*/
	private int mentu = 0, toitu = 0, kouho = 0, temp = 0, syanten_normal = 8;
	//雀頭の位置
	private int toituNumber = 0;
	//牌の追加
	private boolean addWinningHai = false;
	/**一般形の向聴数計算<br>calcSyanten_13で使用*/
	public int normal_Syanten_13() {
		//初期化
		mentu = 0;
		toitu = 0;
		kouho = 0;
		temp = 0;
		toituNumber=0;
		syanten_normal = 8;
		addWinningHai=false;
		// 副露している面子を数える
		for (int i = 0; i < 5; i++) {
			// Each occupied meld slot counts as a complete set.
			if (furo[0 + 4 * i] != 0)
				mentu++;
		}
		// 雀頭を抜き取って、面子を抜き取る
		for (int i = 1; i < 38; i++) {
			// Each kind with two or more is tried as the pair in turn; toitu is 1 only inside that
			// branch, and the counts are restored afterwards.
			if (haveHai[i] >= 2) {
				//雀頭認識
				toitu++;
				// 雀頭を抜き取るので2引く
				haveHai[i] -= 2;
				//雀頭の位置を記録
				toituNumber=i;
				// 引いた状態で抜き取る作業　同じ牌が刻子と順子両方の場合を考慮する
				mentu_cut_13();

				//雀頭の位置を削除
				toituNumber = 0;

				// 元に戻す
				haveHai[i] += 2;
				toitu--;
			}
		}

		// 雀頭なしで面子を抜き取る
		mentu_cut_13();

		return syanten_normal;
	}

	/**面子抜き取り(単騎待ち和了牌算出)*/
	public void mentu_cut_13() {
		// 刻子と順子を再帰的に抜き取る
		for (int i = 1; i < 38; i++) {
			// A triplet of kind i is removed, searched and restored; each branch restarts at kind
			// 1, so every order of removals is explored.
			if (haveHai[i] >= 3) {
				mentu++;
				haveHai[i] -= 3;
				mentu_cut_13();
				haveHai[i] += 3;
				mentu--;
			}
			// Runs start only at number tiles with digit below 8, so i, i+1 and i+2 stay in one
			// suit.
			if (i <= 30 && i % 10 < 8)
				if (haveHai[i] >= 1 && haveHai[i + 1] >= 1 && haveHai[i + 2] >= 1) {
					haveHai[i]--;
					haveHai[i + 1]--;
					haveHai[i + 2]--;
					mentu++;
					mentu_cut_13();
					mentu--;
					haveHai[i]++;
					haveHai[i + 1]++;
					haveHai[i + 2]++;
				}
		}

		// Every node of the set search, including ones where nothing more can be removed, goes on
		// to count partial groups.
		tartu_cut_13();

	}

	/**面子カットされた後、残りの搭子算出<br>うちの組み合わせ方で一番向聴が少ないものを優先*/
	public void tartu_cut_13() {
		// こっから搭子抜き取り
		int id=0;
		int num=0;
		for (int i = 1; i < 38; i++) {
			// A remaining pair counts as one partial group.
			if (haveHai[i] >= 2) {
				haveHai[i] -= 2;
				kouho++;
				tartu_cut_13();
				//聴牌なら対子と雀頭の牌を和了牌に追加
				if(addWinningHai){
					if(!winningHai.contains(i))
					winningHai.add(i);
					if(!winningHai.contains(toituNumber))
					winningHai.add(toituNumber);
					addWinningHai=false;
				}
				kouho--;
				haveHai[i] += 2;
			}
			// Adjacent tiles count as a partial group; digit below 9 keeps i+1 in the same suit.
			if (i <= 30 && i % 10 < 9)
				if (haveHai[i] >= 1 && haveHai[i + 1] >= 1) {
					haveHai[i]--;
					haveHai[i + 1]--;
					kouho++;
					tartu_cut_13();
					//聴牌なら両面・辺張の待ち牌を和了牌に追加
					if(addWinningHai){
						// Digit 1 waits only on i+2 and digit 8 only on i-1; for 34 the waits are
						// 5 and 2.
						num=i%10;
						if(num==1){
							id=i+2;
							if(!winningHai.contains(id))
							winningHai.add(id);
						}
						else if(num==8){
							id=i-1;
							if(!winningHai.contains(id))
							winningHai.add(id);
						}else{
							id=i+2;
							if(!winningHai.contains(id))
							winningHai.add(id);
							id=i-1;
							if(!winningHai.contains(id))
							winningHai.add(id);
						}
						addWinningHai=false;
					}
					kouho--;
					haveHai[i]++;
					haveHai[i + 1]++;
				}
			// Tiles with a gap of one wait on the middle one; 13 and 15 wait on 14.
			if (i < 29 && i % 10 < 8)
				if (haveHai[i] >= 1 && haveHai[i + 2] >= 1) {
					haveHai[i]--;
					haveHai[i + 2]--;
					kouho++;
					tartu_cut_13();
					//聴牌なら嵌張の待ち牌を和了牌に追加
					if(addWinningHai){
						id=i+1;
						if(!winningHai.contains(id))
							winningHai.add(id);
						addWinningHai=false;
					}
					kouho--;
					haveHai[i]++;
					haveHai[i + 2]++;
				}
			// 4面子揃っている場合、残った牌を単騎待ちの牌として記録
			if (mentu >= 4) {
				if (haveHai[i] >= 1)
					id=i;
			}

		}
		// ここまでで、手牌に残った牌のみで向聴数計算をしてく
		if (mentu == 3 && kouho == 2 && toitu == 0) {
			temp = 1;

		} else if (mentu == 1 && kouho == 5 && toitu == 0) {
			temp = 3;

		} else if (mentu == 1 && kouho == 4 && toitu == 1) {
			temp = 2;

		} else if (kouho == 6 && toitu == 1) {
			temp = 3;
		} else if (kouho == 6 && toitu == 0) {
			temp = 4;

		} else if (kouho == 5 && toitu == 0) {
			temp = 4;
		}
		// 通常の計算式
		else {
			temp = 8 - mentu * 2 - kouho - toitu;
		}

		// The test uses <=, so equally good splits still register their waits.
		if (temp <= syanten_normal) {
			syanten_normal = temp;
			//聴牌(syanten==0)なら、待ち牌を和了牌に登録
			if(syanten_normal==0){
				if(mentu==4){
					if(!winningHai.contains(id))
					winningHai.add(id);
				}else{
					addWinningHai=true;
				}
			}
		}

	}

	/**
	 * 各自の赤牌枚数を確認<br>
	 *
	 * @return 所持赤牌枚数
	 * */
	public int examineRedHai() {
		// Negative ids in the hand are red tiles; meld types 6 and 8 add one more red and type 7
		// adds two, while kan slots add none.
		int redNumber = 0, size = myHand.size();

		// 赤ドラ判定
		for (int i = 0; i < size; i++) {
			if (myHand.get(i).getID() < 0)
				redNumber++;
		}
		for (int i = 0; i <= 4; i++) {
			if (furo[i * 4] != 0) {
				if (furo[i * 4] == 6 || furo[i * 4] == 8) { // 赤一枚含むポン、または、チーかどうかの判定
					redNumber++;
				} else if (furo[i * 4] == 7) {
					// 赤二枚含むポン
					redNumber += 2;
				}
			}
		}

		return redNumber;
	}

	/** 標準入力の読み手。先に読み込んだ行を失わないよう、全ての問いで1つを使う */
	private static BufferedReader console;
	/**
	 * The stream the reader was built on is kept so a replaced System.in can be detected.
	 */
	private static InputStream consoleIn;

	/**今の System.in を読む BufferedReader*/
	static synchronized BufferedReader console() {
		// A new reader is made only when System.in has been replaced; otherwise the same reader is
		// reused and keeps lines it already buffered.
		if (consoleIn != System.in) {
			consoleIn = System.in;
			console = new BufferedReader(new InputStreamReader(System.in));
		}
		return console;
	}

	/**整数型のコンソールからの入力*/
	public int getConsole_i(String message) {
		BufferedReader br = console();
		System.out.println(message);

		int x = 0;
		try {
			// End of input ends the program; any line that does not parse as an int gives 0.
			String buf = br.readLine();
			// 入力が終わったら、もう答えは来ないので終了する
			if (buf == null)
				System.exit(0);
			x = Integer.parseInt(buf);
		} catch (IOException e) {
			x = 0;
		} catch (RuntimeException e) {
			x = 0;
		}
		return x;
	}



	/**文字列型のコンソールからの入力*/
	public String getConsole_s(String message) {
		BufferedReader br = console();
		System.out.println(message);

		String buf = "";
		try {
			// At end of input readLine gives null, and that null is returned as it is.
			buf = br.readLine();
		} catch (IOException e) {
			System.out.println("エラー発生");

		} catch (RuntimeException e) {
			System.out.println("エラー発生");

		}
		return buf;
	}

	/**手牌から指定した牌と同じIDの牌を取り除く<br>
	 * 見つからない場合は先頭の牌を取り除く
	 * */
	public void removeHand(Hai hai) {
		int size = myHand.size();
		int num = 0;
		// The last entry with the same signed id is chosen; if none matches, index 0 is removed.
		// haveHai is not updated.
		for (int i = 0; i < size; i++) {
			if (myHand.get(i).getID() == hai.getID())
				num = i;
		}
		myHand.remove(num);

	}

	public void clearDhwh() {
		// calc clears this map through here before filling it again.
		dhwh.clear();
	}

	/*---------------------------------------------*/

	/**Playerの手牌*/
	public ArrayList<Hai> getMyHand() {
		// The live list is returned, so changes made by the caller change this hand.
		return myHand;
	}

	/**リーチ宣言可能な捨て牌*/
	public ArrayList<Integer> getRiichiHai() {
		return riichiHai;
	}

	/**自分の和了牌*/
	public LinkedList<Integer> getWinningHai() {
		return winningHai;
	}

	/**捨て牌と和了牌のリスト*/
	public HashMap<Integer, LinkedList<Integer>> getDhwh() {
		return dhwh;
	}

	/**副露情報*/
	public int[] getFuro() {
		return furo;
	}

	public int[] getHaveHai() {
		// The live count array is returned; it reflects the hand only as of the last copy().
		return haveHai;
	}

	/**チー可能な牌の組み合わせのリスト*/
	public ArrayList<int[]> getCanChowHai() {
		return canChowHai;
	}

}
