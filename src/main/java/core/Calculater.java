/*
 * Scores one player's finished mahjong hand. calcHavehai copies the hand, melds and player state
 * and counts dora, then takes one of three paths by tenpai form: it tries every split into four
 * groups and a pair, treats the hand as seven pairs, or scores the thirteen-orphans form directly.
 * Each split lives in kiriwake as (kind, tile) pairs, which the check_ methods read. examineYaku
 * builds a fresh YakuData for each split and keeps the best one in yakuData. Tile codes put the
 * suit in the tens (0 to 2 number suits, 3 honours) and the rank in the units.
 */
package core;

public class Calculater {

	//切り分けクラス用
	private int[] kiriwake; 		//振り分け結果
	/**
	 * Copy of the concealed tile counts indexed by tile code, taken in calcHavehai; dora counting,
	 * the nine-gates checks and calc_TITOITU read it, while calcToitu works on the caller's array
	 * instead.
	 */
	private int[] copyHand;
	/**
	 * Stored by reference from setDeadwall; leading zeros in entries 0 to 3 reveal extra
	 * indicators, front indicators sit at 4, 6, 8 and so on, and the hidden ones at 5, 7, 9 and so
	 * on.
	 */
	private int[] deadwall;
	/**
	 * Copy of the meld array: five slots of four ints, with the slot type at k*4 and its tile at
	 * k*4+1, and type 0 meaning an empty slot.
	 */
	private int[] copyFuro;
	private int roundWind;			//場風
	
	/**
	 * Next free index in kiriwake; always even, moved forward by 2 for each group recorded and
	 * back by 2 when the recursion undoes one.
	 */
	private int kiriwakeNumber;
	/**
	 * Decides open versus concealed triplets in mentuCut and the wait shape in calcMark and
	 * check_PINFU.
	 */
	private int winningHai;
	private int redNumber;			//赤牌の数
	private int dora;			//ドラの数
	/**
	 * True for a ron win and false for tsumo; it changes the fu, the triplet kind chosen in
	 * mentuCut, and the tsumo, haitei and concealed-triplet checks.
	 */
	private boolean ron;
	private boolean seven_pair;	//七対子フラグ
	
	private YakuData yakuData = new YakuData();//役のデータ

	private PlayerState ps;//プレイヤーの状態
	
	public Calculater(){
		firstInit();
	}
	
	/**
	 * 対局開始時の初期化用
	 * 赤牌の枚数を初期化
	 * ドラ枚数を初期化
	 * ロンかツモかの判定フラグを初期化
	 */
	public void firstInit(){
		kiriwake = new int[14];
		for(int i = 0; i < 14; i++){
			kiriwake[i] = 0; 
		}
		kiriwakeNumber = 0;
		redNumber = 0;
		// Default round wind is code 31, the first of the wind codes 31 to 34 used by the wind
		// checks.
		this.roundWind = 31;
		dora = 0;
		ron = false;
		seven_pair = false;
		deadwall = new int[18]; //dead wallは王牌のこと 末尾空白(0)である可能性がある
		
	}
	
	/**
	 * 自身の点数のみ計算する関数
	 * @param ron	ロンならTrue ツモならFalseにする
	 * @param winningHai 和了牌
	 * @param ps 自身のプレイヤ状態
	 * @param furo 自身の副露
	 * @param haveHai 自身の持ち牌
	 */
	public void calcHavehai(boolean ron, int winningHai, PlayerState ps, int[] furo, int haveHai[]){
		// The split and the dora count start afresh for every hand; the red count is set by the
		// caller through setRedNumber.
		kiriwakeNumber = 0;
		// A fresh array drops groups left by the previous hand; the split search needs unused
		// slots to be zero because kiriwake[9] != 0 marks a full split.
		kiriwake = new int[14];
		dora = 0;
		this.ron = ron;
		this.winningHai = winningHai;
		// The checks read this clone, so they see the state as it was at this call; setPs, by
		// contrast, stores the caller's reference.
		this.ps = ps.clone();

		// copyFuro and copyHand must be filled before searchDora, which counts dora from these
		// copies rather than from the arguments.
		copyFuro = furo.clone();
		seven_pair = false;
		yakuData.init();
		
		copyHand = haveHai.clone();
		// Form 0 is the four-groups-and-pair shape, 1 is seven pairs, and any other value is
		// thirteen orphans.
		if(ps.getTenpaiForm() == 0){
			// Melds go into kiriwake first, and cutFuro adds kan red tiles to redNumber, so both
			// must happen before calcToitu reaches examineYaku, which copies redNumber and dora
			// into every candidate.
			cutFuro(furo); //副露を切り分ける
			searchDora();
			//副露を切り分けたあとに実行
			calcToitu(haveHai);//七対子以外の役の判定
		}
		else if(ps.getTenpaiForm() == 1){
			// searchDora runs before calc_TITOITU so the single candidate built in examineYaku
			// includes dora; the setDora that follows writes it onto whichever YakuData was
			// finally kept.
			yakuData.setRedNumber(redNumber);
			searchDora();
			calc_TITOITU();/** 七対子の時の処理 **/
			yakuData.setDora(dora);
		}
		else{
			yakuData.setRedNumber(redNumber);
			// Thirteen orphans never goes through examineYaku: calc_KOKUSI writes yakuman flags
			// straight into yakuData, so dora is counted afterwards and only stored.
			calc_KOKUSI();/** 国士の時の処理 **/
			searchDora();
			yakuData.setDora(dora);
		}
		// Runs on every path and reads ps, so it must come after the clone above.
		indicateDora();
	}

	/**
	 * 鳴きの牌をあらかじめ切り分ける
	 * 副露牌からカウントするとミスが少ない+鳴きの刻子、順子をkiriwakeにはいる
	 */
	public void cutFuro(int furo[])
	{
		// Walks the five meld slots and stops at the first slot whose type is 0, so melds must be
		// packed from the front. Example: furo starting {1, 15, _, _, 2, 23, ...} yields kiriwake
		// {1, 15, 2, 23}.
		for(int i = 0; i<5*4 && furo[i] != 0; i += 4){
			// Type 1 becomes kind 1 (open triplet) and type 2 becomes kind 2 (open sequence stored
			// by its lowest tile).
			if(furo[i] == 1){
				kiriwake[kiriwakeNumber] = 1;
			}
			else if(furo[i] == 2){
				kiriwake[kiriwakeNumber] = 2;
			}
			else if(furo[i] == 3){
				// Only kans add red tiles here: a kan on 5 or 25 adds one and a kan on 15 adds
				// two. calcHavehai does not reset redNumber, so the caller must set it with
				// setRedNumber before every call or these counts pile up.
				if(furo[i+1] == 5 || furo[i+1] == 25){redNumber++;}
				else if(furo[i+1] == 15){redNumber += 2;}
				// Type 3 becomes kind 3, which calcMark scores as a concealed kan.
				kiriwake[kiriwakeNumber] = 3;
			}
			else if(furo[i] == 4 || furo[i] == 5){
				if(furo[i+1] == 5 || furo[i+1] == 25){redNumber++;}
				else if(furo[i+1] == 15){redNumber += 2;}
				// Types 4 and 5 both become kind 4, the open-kan kind in calcMark.
				kiriwake[kiriwakeNumber] = 4;
			}
			// Red tiles in pons and chis are already counted by Hand.examineRedHai.
			else if(furo[i] == 6){ //赤牌1枚を含むポン
				// Pon variants that hold red tiles score as ordinary open triplets.
				kiriwake[kiriwakeNumber] = 1;
			}
			else if(furo[i] == 7){ //赤牌2枚を含むポン
				kiriwake[kiriwakeNumber] = 1;
			}
			else if(furo[i] == 8){ //赤牌を含むチー
				// A chi holding a red tile becomes a plain open sequence.
				kiriwake[kiriwakeNumber] = 2;
			}
			
			// The tile goes in the odd slot right after its kind; every later check reads groups
			// as these (kind, tile) pairs.
			kiriwake[kiriwakeNumber+1] = furo[i+1];
			kiriwakeNumber += 2;
		}
	}
	/**
	 * 七対子以外の役の判定
	 */
	public void calcToitu(int haveHai[]){
		//頭出し
		for(int i = 0; i < 38; i++){
			// Each tile held at least twice is tried as the pair. The pair is recorded after any
			// meld groups and taken out of the counts before mentuCut splits the rest; the
			// caller's array is changed in place and restored after each branch.
			if(haveHai[i] >= 2){
				haveHai[i] -= 2;
				kiriwake[kiriwakeNumber] = 7;
				kiriwake[kiriwakeNumber+1] = i;
				kiriwakeNumber += 2;
				mentuCut(haveHai);
				// Undo, so the next candidate pair starts from the same counts and kiriwake;
				// without it, one branch's removals would carry into the next.
				kiriwakeNumber -= 2;
				kiriwake[kiriwakeNumber] = 0;
				kiriwake[kiriwakeNumber+1] = 0;
				haveHai[i] += 2;
			}
		}
	}
	
	/**
	 * 面子切り分けアルゴリズム
	 * 麻雀成立する牌(対子,刻子,対々和,七対子,1,9,字牌)を切り分ける
	 * 頭と面子を分ける
	 * 切り分ける際に切り分けクラスへ記憶させる
	 */
	public void mentuCut(int haveHai[]){
		// Backtracking search: at each level any tile index may supply the next triplet or
		// sequence, not only the lowest one left, so the same split is reached in several group
		// orders. Repeats do not change the result because examineYaku keeps only the best, and
		// order-dependent checks such as check_RYANPEIKO get every order.
		for(int i = 0; i <= 38; i++){
			if(i >= 38){ //所有牌を全て取り除いた場合
				// kiriwake[9] is the tile of the fifth group, so a split is scored only once four
				// groups and the pair are recorded, counting the groups from cutFuro.
				if(kiriwake[9] != 0){ //頭、4つの面子が揃っている時処理を実行する
					examineYaku();
				}
				return;
			}
			if(haveHai[i] >= 3){
				haveHai[i] -= 3;
				// Only a triplet completed by the ron tile is recorded as open (1).
				if(winningHai == i&&ron){
					kiriwake[kiriwakeNumber] = 1; //和了り牌の枚数とロンした牌の枚数が等しい ->刻子で和了した
				}
				else{
					kiriwake[kiriwakeNumber] = 5; //暗刻状態の時、5を代入する
				}
				kiriwake[kiriwakeNumber+1] = i;
				kiriwakeNumber += 2;
				mentuCut(haveHai);
				// Undo in reverse order of the push so the parent level gets back the counts and
				// kiriwake it had.
				kiriwakeNumber -= 2;
				kiriwake[kiriwakeNumber] = 0;
				kiriwake[kiriwakeNumber+1] = 0;
				haveHai[i] += 3;
			}
			// Sequences are stored by their lowest tile; i <= 28 keeps i+2 within index 30.
			// Example: one each of codes 3, 4 and 5 gives kind 6 with tile 3.
			if(i <= 28 && (haveHai[i]>=1)&&(haveHai[i+1]>=1)&&(haveHai[i+2]>=1)){
					haveHai[i]--; haveHai[i+1]--; haveHai[i+2]--;
					kiriwake[kiriwakeNumber] = 6;
					kiriwake[kiriwakeNumber+1] = i;
					kiriwakeNumber += 2;
					mentuCut(haveHai);
					kiriwakeNumber -= 2;
					kiriwake[kiriwakeNumber] = 0;
					kiriwake[kiriwakeNumber+1] = 0;
					haveHai[i]++; haveHai[i+1]++; haveHai[i+2]++;
			}
		}
	}
	/**
	 * 役管理クラスの
	 * 役満部分の点数を計算して追加する
	 * 管理クラスに参照を持っているのでそのまま情報変更の処理を行う
	 */
	public void calcYakuman(YakuData yd){
		// Double forms add 2 and the rest add 1. examineYaku never sets both a double form and its
		// single form, so neither is counted twice; in its fresh YakuData the two kokushi flags
		// stay unset, since calc_KOKUSI handles that form itself.
		if(yd.is_TYURENPOTO_9()){
			yd.addYakumanNum(2);
		}
		if(yd.is_SUANKOTANKI()){
			yd.addYakumanNum(2);
		}
		if(yd.is_DAISUUSI()){
			yd.addYakumanNum(2);
		}
		if(yd.is_KOKUSIMUSOU_13()){
			yd.addYakumanNum(2);
		}
		if(yd.is_SUANKO()){
			yd.addYakumanNum(1);
		}
		if(yd.is_TYURENPOTO()){
			yd.addYakumanNum(1);
		}
		if(yd.is_DAISANNGENN()){
			yd.addYakumanNum(1);
		}
		if(yd.is_TUISOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_SYOUSUTI()){
			yd.addYakumanNum(1);
		}
		if(yd.is_RYUISOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_TINROUTOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_SUKANNTU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_KOKUSIMUSOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_TENHOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_TIHOU()){
			yd.addYakumanNum(1);
		}
		if(yd.is_DAISYARINN()){
			yd.addYakumanNum(1);
		}
	}
	/**
	 * 役管理クラスの
	 * 役満以外の部分の点数を計算して追加する
	 * 管理クラスに参照を持っているのでそのまま情報変更の処理を行う
	 */
	public void calcFanNum(YakuData yd){
		// Several yaku lose one han when the hand has melds: is_TINISOU gives 6 closed and 5 open,
		// is_HONISOU and is_JYUNTYANTA give 3 and 2, is_TYANTA, is_SANSYOKUDOUJYUNN and
		// is_IKKITUKAN give 2 and 1.
		if(yd.is_TINISOU()){
			if(ps.isFurro()){
				yd.addfansuu(5);
			}else{
				yd.addfansuu(6);
			}
		}
		if(yd.is_HONISOU()){
			if(ps.isFurro()){
				yd.addfansuu(2);
			}else{
				yd.addfansuu(3);
			}
		}
		if(yd.is_JYUNTYANTA()){
			if(ps.isFurro()){
				yd.addfansuu(2);
			}else{
				yd.addfansuu(3);
			}
		}
		if(yd.is_RYANPEIKO()){
			yd.addfansuu(3);
		}
		if(yd.is_DOUBLERIICHI()){
			yd.addfansuu(2);
		}
		if(yd.is_TYANTA()){
			if(ps.isFurro()){
				yd.addfansuu(1);
			}else{
				yd.addfansuu(2);
			}
		}
		if(yd.is_HONROUTOU()){
			yd.addfansuu(2);
		}
		if(yd.is_SANSYOKUDOUJYUNN()){
			if(ps.isFurro()){
				yd.addfansuu(1);
			}else{
				yd.addfansuu(2);
			}
		}
		if(yd.is_IKKITUKAN()){
			if(ps.isFurro()){
				yd.addfansuu(1);
			}else{
				yd.addfansuu(2);
			}
		}
		if(yd.is_TOITOIHOU()){
			yd.addfansuu(2);
		}
		if(yd.is_SANSYOKUDOUKOKU()){
			yd.addfansuu(2);
		}
		if(yd.is_SANANKOU()){
			yd.addfansuu(2);
		}
		if(yd.is_SANKANTU()){
			yd.addfansuu(2);
		}
		if(yd.is_SYOUSANNGEN()){
			yd.addfansuu(2);
		}
		if(yd.is_TITOITU()){
			yd.addfansuu(2);
		}
		if(yd.is_TUMO()){
			yd.addfansuu(1);
		}
		// Riichi counts only when double riichi was not scored; examineYaku also avoids setting
		// both.
		if(yd.is_RIICHI()&&!yd.is_DOUBLERIICHI()){
			yd.addfansuu(1);
		}
		if(yd.is_IPPATU()){
			yd.addfansuu(1);
		}
		if(yd.is_PINFU()){
			yd.addfansuu(1);
		}
		if(yd.is_IIPEIKO()){
			yd.addfansuu(1);
		}
		if(yd.is_TANYAO()){
			yd.addfansuu(1);
		}
		if(yd.is_HAKU()){
			yd.addfansuu(1);
		}
		if(yd.is_HATU()){
			yd.addfansuu(1);
		}
		if(yd.is_TYUN()){
			yd.addfansuu(1);
		}
		if(yd.is_JIKAZE()){
			yd.addfansuu(1);
		}
		if(yd.is_BAKAZE()){
			yd.addfansuu(1);
		}
		if(yd.is_RINSYANKAIHOU()){
			yd.addfansuu(1);
		}
		if(yd.is_TYANKAN()){
			yd.addfansuu(1);
		}
		if(yd.is_HAITEIRAOYUE()){
			yd.addfansuu(1);
		}
		if(yd.is_HAITEIRAOYUI()){
			yd.addfansuu(1);
		}
		/*
		 *役ができている時のみ赤牌とドラを加算する
		 */
		if(yd.getfansuu() > 0){
			// Example: 1 han of yaku with 1 red and 2 dora gives 4; a split with no yaku stays at
			// 0 whatever its dora.
			yd.addfansuu(redNumber);
			yd.addfansuu(dora);
		}
	}
	
	/**
	 * 役判定メソッド 
	 * 役ができているかチェックしできたらチェックしたやくの面積を計算する
	 * また今までに管理している最大打点と比較し
	 * 打点が高かったらその打点情報をのこす
	 */
	public void examineYaku(){
		//役管理クラスの初期化
		YakuData yd = new YakuData();/** 役のデータ **/
		// Every candidate starts from the shared red and dora counts, so both must be final before
		// the split search runs.
		yd.setRedNumber(redNumber);//赤牌の数をセット
		yd.setDora(dora); //ドラの数
		
		/* 以下役判定*/
		if(check_TYURENPOUTO_9()){
			yd.set_TYURENPOTO_9(true);
		}
		if(check_SUANKOTANKI()){
			yd.set_SUANKOTANKI(true);
		}
		if(check_DAISUUSI()){
			yd.set_DAISUUSI(true);
		}
		// Plain four concealed triplets is skipped when the single-wait double form matched.
		if(!yd.is_SUANKOTANKI()&&check_SUANKO()){
			yd.set_SUANKO(true);
		}
		// Plain nine gates is skipped when the pure form matched.
		if(!yd.is_TYURENPOTO_9()&&check_TYURENPOTOU()){
			yd.set_TYURENPOTO(true);
		}
		if(check_DAISANGEN()){
			yd.set_DAISANNGENN(true);
		}
		if(check_TUISOU()){
			yd.set_TUISOU(true);
		}
		// Little four winds is skipped when big four winds matched.
		if(!yd.is_DAISUUSI()&&check_SYOUSUTI()){
			yd.set_SYOUSUTI(true);
		}
		if(check_RYUISOU()){
			yd.set_RYUISOU(true);
		}
		if(check_TINROUTOU()){
			yd.set_TINROUTOU(true);
		}
		if(check_SUKANNTU()){
			yd.set_SUKANNTU(true);
		}
		if(check_TENHOU()){
			yd.set_TENHOU(true);
		}
		if(check_TIHOU()){
			yd.set_TIHOU(true);
		}
		if(check_DAISYARINN()){
			yd.set_DAISYARINN(true);
		}
		calcYakuman(yd);
		// Yakuman results are compared by yakuman count, and normal han are skipped entirely. Once a
		// yakuman split is kept, no normal split replaces it.
		if(yd.getYakumanNum()>=1){ //役満処理
			// Example: a kept split with 1 yakuman is replaced by one with 2; an equal count keeps
			// the earlier split.
			if(yakuData.getYakumanNum()<yd.getYakumanNum()){
				yakuData = yd.clone();
			}
		}
		else if(yakuData.getYakumanNum() == 0){ 
			if(check_TINISOU()){
				yd.set_TINISOU(true);
			}
			if(check_RYANPEIKO()){
				yd.set_RYANPEIKO(true);
			}
			if(check_JYUNCYANTA()){
				yd.set_JYUNTYANTA(true);
			}
			if(check_HONISOU()){
				yd.set_HONISOU(true);
			}
			if(check_DOUBLERIICHI()){
				yd.set_DOUBLERIICHI(true);
			}
			if(check_HONROUTOU()){
				yd.set_HONROUTOU(true);
			}
			// Chanta is not counted as well when honroutou matched.
			if(!yd.is_HONROUTOU()&&check_TYANTA()){
				yd.set_TYANTA(true);
			}
			if(check_SANSYOKUDOUJYUNN()){
				yd.set_SANSYOKUDOUJYUNN(true);
			}
			if(check_IKKITUKAN()){
				yd.set_IKKITUKAN(true);
			}
			if(check_TOITOIHOU()){
				yd.set_TOITOIHOU(true);
			}
			if(check_SANSYOKUDOUKOKU()){
				yd.set_SANSYOKUDOUKOKU(true);
			}
			if(check_SANANKOU()){
				yd.set_SANANKOU(true);
			}
			if(check_SANKANTU()){
				yd.set_SANKANTU(true);
			}
			if(check_SYOUSANNGEN()){
				yd.set_SYOUSANNGEN(true);
			}
			// Seven pairs comes from the flag set by calc_TITOITU, not from the split.
			if(seven_pair){
				yd.set_TITOITU(true);
			}
			if(check_TUMO()){
				yd.set_TUMO(true);
			}
			if(!yd.is_DOUBLERIICHI()&&check_RIICHI()){
				yd.set_RIICHI(true);
			}
			if(check_IPPATU()){
				yd.set_IPPATU(true);
			}
			if(check_PINFU()){
				yd.set_PINFU(true);
			}
			// Iipeiko is not counted as well when ryanpeiko matched.
			if(!yd.is_RYANPEIKO()&&check_IIPEIKO()){
				yd.set_IIPEIKO(true);
			}
			if(check_TANYAO()){
				yd.set_TANYAO(true);
			}
			if(check_HAKU()){
				yd.set_HAKU(true);
			}
			if(check_HATU()){
				yd.set_HATU(true);
			}
			if(check_TYUN()){
				yd.set_TYUN(true);
			}
			if(check_JKAZE()){
				yd.set_JIKAZE(true);
			}
			if(check_BAKAZE()){
				yd.set_BAKAZE(true);
			}
			if(check_RINSYANKAIHOU()){
				yd.set_RINSYANKAIHOU(true);
			}
			if(check_TYANKAN()){
				yd.set_TYANKAN(true);
			}
			// Neither haitei form counts on a rinshan win.
			if(!yd.is_RINSYANKAIHOU() && check_HAITEIRAOYUE()){
				yd.set_HAITEIRAOYUE(true);
			}
			if(!yd.is_RINSYANKAIHOU() && check_HAITEIRAOYUI()){
				yd.set_HAITEIRAOYUI(true);
			}
			// calcPoint runs last, after both han and fu are stored on yd.
			calcFanNum(yd); //飜数の計算
			calcMark(yd); //符の計算
			yd.calcPoint();//点数を計算

			// From 5 han upward a candidate wins on han; below that, on the points from calcPoint.
			// Example: kept 6 han, new 7 han → replaced; kept 6 han, new 3 han → points decide.
			if(yd.getfansuu()>=5){
				if(yakuData.getfansuu()<yd.getfansuu()){
					yakuData = yd.clone();
					
				}
			}
			else{
				if(yakuData.getPoint()< yd.getPoint()){
					yakuData = yd.clone();
				}
			}
		}

	}
	
	/**
	 * 飜数に従う符の計算
	 * セットされた雀頭、自風がわかれば満貫以下の符の計算は可能
	 */
	public void calcMark(YakuData yd){
		// Seven pairs always takes 25 fu, stored without rounding.
		if(seven_pair){
			yd.setMalk(25);
		}else{
			boolean ryanmen = false;
			boolean syabo = false;
			int malk = 20;
			// Base 20 fu; a closed ron adds 10, any tsumo adds 2, an open ron adds nothing.
			if(!ps.isFurro()&&ron){
				malk+=10;
			}else if(!ron){
				malk+=2;
			}
			//4つの面子がある場合決められる
			for(int i = 0; i < 10; i+=2){
				//明刻
				if(kiriwake[i] == 1)
				{
					// Only the first five groups count. Honours (code/10 == 3) and ranks 1 or 9
					// get double fu: open triplet 4 or 2, concealed kan 32 or 16, open kan 16 or
					// 8, concealed triplet 8 or 4.
					if(kiriwake[i+1]/10 == 3){
						malk += 4;
					}
					else if(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9){
						malk += 4;
					}
					else {malk += 2;}
				}	
				//暗槓
				else if(kiriwake[i] == 3){
					if(kiriwake[i+1]/10 == 3){
						malk += 32;
					}
					else if(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9){
						malk += 32;
					}
					else {malk += 16;}
				}
				//明槓
				else if(kiriwake[i] == 4){
					if(kiriwake[i+1]/10 == 3){
						malk += 16;
					}
					else if(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9){
						malk += 16;
					}
					else {malk += 8;}
				}
				//暗刻
				else if(kiriwake[i] == 5){
					if(kiriwake[i+1]/10 == 3){
						malk += 8;
					}
					else if(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9){
						malk += 8;
					}
					else {malk += 4;}
				}
				//雀頭
				else if(kiriwake[i] == 7){
					// A dragon pair adds 2; a wind pair adds 2 for the round wind and 2 more for
					// the player's wind, so a wind that is both gives 4.
					if(kiriwake[i+1] == 35 || kiriwake[i+1] == 36 || kiriwake[i+1] == 37){
						malk += 2;
					}
					else{
						if(kiriwake[i+1] == roundWind){
							malk += 2;
						}
						if(kiriwake[i+1] == ps.getMyWind()){
							malk += 2;
						}
					}
				}
			}
			
			//両面 嵌ちゃんチェック
			int haiType = winningHai/10;
			// Two-sided wait: the winning tile must be an outer end of a concealed sequence (kind
			// 6) in its suit. A sequence starting at 1 counts only when won on the 1, and one
			// starting at 7 only when won on the 9. Example: 456 won on 4 or 6 is two-sided, on 5
			// it is not.
			if(haiType <3){ //数牌
				for(int i = 0; i < 10; i+=2){
					if(kiriwake[i] == 6 && kiriwake[i+1]/10 == haiType){
						if(kiriwake[i+1]%10 == 1){
							if(kiriwake[i+1] == winningHai)
							{ryanmen = true;}
						}
						else if(kiriwake[i+1]%10 == 7){
							if(kiriwake[i+1] + 2 == winningHai)
							{ryanmen = true;}
						}
						else{
							if(kiriwake[i+1] == winningHai||kiriwake[i+1]+2 == winningHai){
								ryanmen = true;
							}
						}
					}
				}
			}
			// A kind-1 group on the winning tile means ron completed a triplet (see mentuCut);
			// that wait adds no fu.
			for(int i = 0; i < 10; i+=2){
				if(kiriwake[i] == 1 && kiriwake[i+1] == winningHai){
					syabo = true;
				}
			}
			//単騎・嵌張・辺張待ちの符
			if(ryanmen||syabo){
			}else{
				// Any other wait (single, closed or edge) adds 2 fu.
				malk += 2;
			}
			// Example: a closed ron with one simple concealed triplet and a closed wait gives
			// 20+10+4+2 = 36, rounded to 40.
			yd.setMalk(intCutUp_10(malk));
		}
	}
	
	/**
	 * Rounds up to the next multiple of 10 and leaves multiples as they are: 32 → 40, 40 → 40.
	 */
	public int intCutUp_10(int num){
		int result,number = num/100;
		result = num;
		if(num %10 != 0)
		{
			if(number >0){
				int x = num %10;
				if(x == 0){
					result = num;
				}
				else{
					result = (num /10 + 1)*10;
				}
			}
			else{
				int x = num %10;
				if(x == 0){
					result = num;
				}
				else{
					result = (num /10 + 1)*10;
				}
			}
		}
		return result;
	}
	
	
	//ドラ枚数の計算
	public void searchDora(){
		int counter = 0, num;
		//ドラ表示牌は4番目から2つおきに並ぶ
		int kanNumber = 1; //カンの数に応じてドラ表示枚数が変化する
		// Each zero in deadwall[0..3], counted from index 0 up to the first nonzero, reveals one
		// more indicator, so kanNumber runs from 1 to 5.
		for(int i = 0; i<4 && deadwall[i] == 0; i++){ kanNumber++;}
		counter = 0; 
		num = 0;
		// Front indicators are read from index 4 in steps of 2, and the sign is dropped before the
		// tile code is used.
		for(int i = 4; counter < kanNumber; i+=2, counter++){
			num = Math.abs(deadwall[i]); //カンリストから抽出
			//字牌の北をカウントアップしておく
			if(num > 30){if(num == 34){num = 30;}else if(num == 37){num = 34;}}
			else{
				// The dora is the tile after the indicator, wrapping within its group: rank 9 goes
				// to rank 1 of the same suit (19 → 10 → 11), wind 34 back to 31, dragon 37 to 35
				// (37 → 34 → 35).
				if((num % 10) == 9){ num /= 10; num *=10;} 
			}
			//基準の開けドラ表示牌のカウントアップ処理
			num++;
			//hand
			if(copyHand[num] > 0){ dora+=copyHand[num];}
			// Melds are counted from copyFuro: a pon type adds 3 and a kan type 4 when its tile is
			// the dora; a chi adds 1 when its lowest tile is num, num-1 or num-2, that is, when
			// the dora lies in its run.
			for(int k = 0; k<=4; k++){
				if(copyFuro[k*4] == 0){
				}else if(copyFuro[k*4] == 1 || copyFuro[k*4] == 6 || copyFuro[k*4] == 7){
					if(copyFuro[1+k*4] == num){dora+=3;}
				}else if(copyFuro[k*4] == 3||copyFuro[k*4] == 4||copyFuro[k*4] == 5){
					if(copyFuro[1+k*4] == num){dora+=4;}
				}else{
					if(copyFuro[1+k*4] == num||copyFuro[1+k*4] == num-1||copyFuro[1+k*4] == num-2){dora++;}
				}
			}
		}
		// Hidden indicators (odd indices from 5) count only for a riichi hand, and there are as
		// many as front ones.
		if(ps.isRiichi()){
			counter = 0;
			for(int i = 5; counter < kanNumber; i+=2, counter++){
				num = Math.abs(deadwall[i]); //カンリストから抽出
				//字牌の北をカウントアップしておく
				if(num > 30){if(num == 34){num = 30;}else if(num == 37){num = 34;}}
				else{
					if((num % 10) == 9){ num /= 10; num *=10;} 
				}
				//基準の開けドラ表示牌のカウントアップ処理
				num++;
				//hand
				if(copyHand[num] > 0){ dora+=copyHand[num];}
				for(int k = 0; k<=4; k++){
					if(copyFuro[k*4] == 0){
					}else if(copyFuro[k*4] == 1 || copyFuro[k*4] == 6 || copyFuro[k*4] == 7){
						if(copyFuro[1+k*4] == num){dora+=3;}
					}else if(copyFuro[k*4] == 3||copyFuro[k*4] == 4||copyFuro[k*4] == 5){
						if(copyFuro[1+k*4] == num){dora+=4;}
					}else{
						if(copyFuro[1+k*4] == num||copyFuro[1+k*4] == num-1||copyFuro[1+k*4] == num-2){dora++;}
					}
				}
			}
		}
	}
	
	//ドラ表示文字列
	public void indicateDora(){
		// Walks the indicators the same way as searchDora but prints the raw dead-wall values,
		// sign included, not the derived dora tiles.
		String message = "";
		int kanNumber = 1; //カンの数に応じてドラ表示枚数が変化する
		for(int i = 0; i<4 && deadwall[i] == 0; i++){ kanNumber++;}
		int counter = 0;
		message += "表ドラ ";
		for(int i = 4; counter < kanNumber; i+=2, counter++){
			message += deadwall[i];
			if(counter+1 != kanNumber){ //末尾以外の場合
				message += ",";
			}
		}
		if(ps.isRiichi()){
			message += "\n 裏ドラ";
			counter = 0;
			for(int i = 5; counter < kanNumber; i+=2, counter++){
				message += deadwall[i];
				if(counter+1 != kanNumber){ //末尾以外の場合
					message += ",";
				}
			}
		}
		System.out.println(message);
	}
	
	/**
	 * 七対子の時の処理
	 * 七対子を申請するだけ
	 */
	public void calc_TITOITU(){
		// Each held tile becomes one pair; seven distinct pairs use all 14 kiriwake entries, where
		// standard splits use 10.
		for(int i = 0; i < copyHand.length; i++){
			if(copyHand[i] > 0){
				kiriwake[kiriwakeNumber] = 7;
				kiriwake[kiriwakeNumber+1] = i;
				kiriwakeNumber += 2;
			}
		}
		seven_pair = true;
		// examineYaku runs once, with seven_pair set so the split-based checks return false and
		// calcMark gives 25 fu.
		examineYaku();
	}
	
	/**
	 * 国士の時の処理
	 * 天和・地和を判定し、国士無双か国士無双１３面待ちにするのか選択して
	 * 役満を追加する
	 */
	public void calc_KOKUSI(){
		// Tenhou and tihou exclude each other through the else-if; both depend only on ps and ron.
		if(check_TENHOU()){
			yakuData.set_TENHOU(true);
			yakuData.addYakumanNum(1);
		}else if(check_TIHOU()){
			yakuData.set_TIHOU(true);
			yakuData.addYakumanNum(1);
		}
		// copyHand includes the winning tile, so holding exactly two of it means each of the
		// thirteen was held once before the win: the thirteen-sided form, worth 2.
		if(copyHand[winningHai] == 2){
			yakuData.set_KOKUSIMUSOU_13(true);
			yakuData.addYakumanNum(2);
		}else{ 
			yakuData.set_KOKUSIMUSOU(true);
			yakuData.addYakumanNum(1);
		}
	}

	/**
	 * 全ての面子が暗刻で、和了り牌が雀頭(単騎待ち)の場合に成立
	 */
	public boolean check_SUANKOTANKI(){
		boolean finish = false;
		if(seven_pair){
			return finish;
		}
		// Each of the five groups must be a concealed triplet (kind 5) or a pair on the winning
		// tile; only if all pass does the loop reach i == 10.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{finish = true;}
			else if(!(kiriwake[i] == 5 || (kiriwake[i] == 7 && kiriwake[i+1] == winningHai))){
			return finish;}
		}
		return finish;
	}
	
	/**
	 * 1,9を3枚ずつ、2~8を1枚ずつ抜き取り
	 * 残った1枚が和了り牌であれば純正九蓮宝燈
	 */
	public boolean check_TYURENPOUTO_9(){
		boolean finish = false;
		if(seven_pair){return finish;}
		if(!ps.isFurro()){
			// The suit comes from the first group's tile, the pair when there are no melds; the
			// hand is cloned so the removals below leave copyHand intact.
			int haiType = (kiriwake[1]/10)*10;
			int haveHai[] = copyHand.clone();
			// Takes 111 2345678 999 of that suit out of the clone; any shortfall breaks out with
			// finish still false.
			for(int i = 1+haiType; i <= 10+haiType; i++){
				if(i >= 10+haiType){
					finish = true;
					break;
				}
				if(i%10 == 1 || i%10 == 9){
					if(haveHai[i] >= 3){haveHai[i]-=3;}
					else{
						break;
					}
				}
				else{
					if(haveHai[i] >= 1){haveHai[i]--;}
					else{
						break;
					}
				}
			}
			// The one tile left must be the winning tile: 1112345678999 plus a winning 5 leaves a
			// single 5.
			if(finish){finish = false;
				//残った1枚が和了り牌か
				for(int i = 1+haiType; i < 10+haiType; i++){
					if(haveHai[i] == 1 && winningHai == i){
						finish = true;
						return finish;
					}
				}
			}
		}
		return finish;
	}
	/**
	 * 四つの面子が全て風牌の刻子・槓子の場合に成立
	 */
	public boolean check_DAISUUSI(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Every group except the pair must be on a wind code from 31 to 34.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{finish = true;}
			else if(kiriwake[i] != 7 && ((kiriwake[i] == 2 && kiriwake[i] == 6) ||
			!(kiriwake[i+1] == 31||kiriwake[i+1] == 32||kiriwake[i+1] == 33||kiriwake[i+1] == 34))){return finish;}
		}
		return finish;
	}
	
	/**
	 * ツモ和了りで全ての面子が暗刻の場合に成立
	 */
	public boolean check_SUANKO(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Only for tsumo; then each group must be a concealed triplet (kind 5) or the pair.
		if(!ron){
			for(int i = 0; i <= 10; i+=2){
				if(i >= 10)
				{finish = true;}
				else if(!(kiriwake[i] == 5 || kiriwake[i] == 7)){return finish;}
			}
		}
		return finish;
	}
	
	/**
	 * 1,9を3枚ずつ、2~8を1枚ずつ抜き取り
	 * 同じスートの牌が1枚残れば九蓮宝燈
	 */
	public boolean check_TYURENPOTOU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		if(!ps.isFurro()){
			int haiType = (kiriwake[1]/10)*10;
			int haveHai[] = copyHand.clone();
			for(int i = 1+haiType; i <= 10+haiType; i++){
				if(i >= 10+haiType){
					finish = true;
					break;
				}
				if(i%10 == 1 || i%10 == 9){
					if(haveHai[i] >= 3){haveHai[i]-=3;}
					else{
						break;
					}
				}
				else{
					if(haveHai[i] >= 1){haveHai[i]--;}
					else{
						break;
					}
				}
			}
			// Any single tile left over qualifies, with no check on the winning tile; examineYaku
			// skips this when the pure form matched.
			if(finish){finish = false;
				for(int i = 1+haiType; i < 10+haiType; i++){
					if(haveHai[i] == 1){
						finish = true;
						return finish;
					}
				}
			}
		}
		return finish;
	}
	
	/**
	 * 刻子で中,白,發が揃っているときtrueにする
	 */
	public boolean check_DAISANGEN(){
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean haku = false, hatu = false, tyun = false;
		for(int i = 0; i <= 10; i+=2){
			// The all-three test runs at the top of each pass, so the i == 10 pass catches a set
			// completed by the last group; only triplets and kans count, not sequences or the
			// pair.
			if(haku&&hatu&&tyun){
				finish = true; break;
			}
			if(i >= 10){}
			else if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7)){
				if(kiriwake[i+1] == 35){
					haku = true;
				}else if(kiriwake[i+1] == 36){
					hatu = true;
				}else if(kiriwake[i+1] == 37){
					tyun = true;
				}
			}
		}
		return finish;
	}
	
	/**
	 * チェック(全て)
	 * 字牌で全て手が構成できるか
	 */
	public boolean check_TUISOU(){
		boolean finish = false;
		// Scans all seven two-entry slots so seven-pairs hands are covered; empty slots (tile 0)
		// are skipped, and any sequence or tile below 30 fails.
		for(int i = 0; i <= 14; i+=2){
			if(i >= 14)
			{finish = true;}
			else if(kiriwake[i+1] == 0){}
			else if(kiriwake[i]==2||kiriwake[i]==6||kiriwake[i+1]<30){return finish;}
		}
		return finish;
	}
	/**
	 * 風牌の刻子が3つ、風牌の雀頭が1つあれば成立
	 * このとき上記でダイスウシのチェックが済んでいるという条件
	 */
	public boolean check_SYOUSUTI(){
		boolean finish = false;
		if(seven_pair){return finish;}
		int counter = 0, toitu = 0;
		// Any sequence fails; wind triplets or kans (30 to 34) raise counter, a wind pair raises
		// toitu, and three plus one passes.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{if(counter >= 3&&toitu>=1){finish = true;}}
			else if(kiriwake[i] == 2||kiriwake[i] == 6){return finish;}
			else if(kiriwake[i+1] >= 30&&kiriwake[i+1] <= 34){
				if(kiriwake[i] == 7){
					toitu++;
				}
				else{
					counter++;
				}
			}
		}
		return finish;
	}

	/**
	 * 緑一色 索子の2,3,4,6,8と發のみで構成されているか
	 */
	public boolean check_RYUISOU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Sequences must start at 22; other groups must be on 22, 23, 24, 26, 28 or 36. A failing
		// group breaks out with finish false.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{finish = true; break;}
			else if(kiriwake[i] == 2 || kiriwake[i] == 6 ? !(kiriwake[i+1] == 22)
					:!(kiriwake[i+1] == 22||kiriwake[i+1] == 23||kiriwake[i+1] == 24||
					kiriwake[i+1] == 26||kiriwake[i+1] == 28||kiriwake[i+1] == 36)){
				break;
			}
		}
		return finish;
	}

	/**
	 * 全ての面子と雀頭が1,9の数牌のみで構成されているか
	 */
	public boolean check_TINROUTOU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Every group must be a triplet, kan or pair on a number tile of rank 1 or 9; honours
		// above 30 fail.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{finish = true;}
			else if(kiriwake[i] == 2 || kiriwake[i] == 6 ||kiriwake[i+1] > 30||!(kiriwake[i+1]%10==1||kiriwake[i+1]%10==9)){return finish;}
		} 
		return finish;
	}
	/**
	 * 槓子が4つと雀頭で成立
	 */
	public boolean check_SUKANNTU(){
		int toitu = 0;
		boolean finish = false;
		if(seven_pair){return finish;}
		// Kinds 3 and 4 pass and one pair is allowed; anything else, including a second pair,
		// fails.
		for(int i = 0; i <= 10; i+=2){
			if(i >= 10)
			{finish = true;}
			else if(kiriwake[i] == 3 || kiriwake[i] == 4){}
			else if(kiriwake[i] == 7 && toitu == 0 ){toitu++;}
			else{return finish;}
		}
		return finish;
	}
	
	/**
	 * 親の第一ツモでのアガリの場合のみ
	 */
	public boolean check_TENHOU(){
		boolean finish = false;
		// Both need the first turn and tsumo; the dealer gets tenhou here and others tihou below.
		if(ps.isFirstTurn()&&ps.isParent()&&!ron){finish = true;}
		return finish;
	}
	/**
	 * 子でのツモアガリ場合のみ
	 */
	public boolean check_TIHOU(){
		boolean finish = false;
		if(ps.isFirstTurn()&& !ps.isParent() &&!ron){finish = true;}
		return finish;
	}

	public boolean check_DAISYARINN(){
		boolean finish = false;
		int haveHai[] = copyHand.clone();
		// Needs exactly two of each code from 22 to 28 in the hand copy, since i == 29 is reached
		// only when all seven match. kiriwake is not read, so every split of a hand gets the same
		// answer.
		for(int i = 22; i < 30; i++){
			if(i == 29){
				finish = true;
			}
			else if(!(haveHai[i] == 2)){
				return finish;
			}
		}
		return finish;
	}

	/**
	 * 一種類の数牌のみで構成されているか
	 */
	public boolean check_TINISOU(){
		boolean finish = false;
		// The suit comes from the first group's tile, and honours (3) fail at once; all seven
		// slots are scanned so seven pairs also qualify, with empty slots skipped.
		int haiType = kiriwake[1]/10;
		if(haiType <3){
			for(int i = 0; i <= 14; i+=2){
				if(i == 14){finish = true;}
				else if(kiriwake[i+1] == 0)continue;
				else if(haiType!=kiriwake[i+1]/10) return finish;
			}
		}
		return finish;
	}

	public boolean check_RYANPEIKO(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Closed hands only. The pair is ignored and every other group must be a concealed
		// sequence, coming as equal pairs in slot order. Example: 123,123,456,456 passes;
		// 123,456,123,456 fails in that order, but mentuCut also yields the paired order.
		if(!ps.isFurro()){ //同じ順子が2組ずつ並んでいるか
			boolean initSyutuHai = true;
			int syuntuHai = 0;
			for(int i = 0; i <= 10; i+=2){
				if(i == 10){
					finish = true; 
				}
				else if(kiriwake[i] == 7){}
				else if(kiriwake[i] == 6){
					if(initSyutuHai){
						initSyutuHai = false;
						syuntuHai = kiriwake[i+1];
					}else{
						if(syuntuHai == kiriwake[i+1]){ initSyutuHai = true;}else{return finish;}
					}
				}else{return finish;}
			}
		}
		return finish;
	}
	/**
	 * 全ての面子と雀頭に1,9の数牌を含むか
	 * 字牌を含む場合は対象外
	 */
	public boolean check_JYUNCYANTA(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Honours fail. Triplets, kans and pairs need rank 1 or 9, and sequences must start at 1
		// or 7 so they hold a terminal; any other kind reaches 1 == 0 and fails.
		for(int i = 0; i <= 10; i+=2){
			if(i == 10){
				finish = true;
			}
			else if(kiriwake[i+1]/10 >= 3||!(kiriwake[i] == 1 || kiriwake[i] == 3|| kiriwake[i] == 4 || kiriwake[i] == 5 || kiriwake[i] == 7
				? (kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9): kiriwake[i] == 2 || kiriwake[i] == 6?
				(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 7): 1 == 0)){
				return finish;
			}
		}
		return finish;
	}
	
	/**
	 * 一種類の数牌と字牌のみで構成されているか
	 */
	public boolean check_HONISOU(){
		boolean finish = false;
		boolean first = true;
		int haiType = 0, stringHaiCounter = 0;
		// Honour slots are counted, and every number slot must share the suit of the first one
		// seen. At least one honour slot is required, so a hand of one suit with no honours is
		// left to check_TINISOU.
		for(int i = 0; i <= 14; i+=2){
			if(i == 14&& stringHaiCounter>0){
				finish = true;
			}
			else if(i != 14&&kiriwake[i+1] != 0){
				if(kiriwake[i+1]/10 == 3){
					stringHaiCounter++;
				}
				else{
					if(first){ first = false; haiType = kiriwake[i+1]/10;
					}else{ if(kiriwake[i+1]/10 != haiType){return finish;}
					}
				}
			}
		}
		return finish;
	}

	/**
	 * 第１ツモ時に立直をかけた場合可能
	 */
	public boolean check_DOUBLERIICHI(){
		boolean finish = false;
		if(ps.isDoubleRiichi()){ finish = true;
		}
		return finish;
	}
	/**
	 * １,９ 老頭牌を含まない 老頭牌を含む場合刻子か刻子近い形で持っていなければならない
	 * 全体の面子で　1or9が含まれている　又は　1or9を含む刻子,老頭を含む刻子,字牌を含む刻子
	 */
	public boolean check_TYANTA(){
		boolean finish = false;
		if(seven_pair){return finish;}
		int stringHaiCounter = 0;
		// Number groups follow the terminal rule of check_JYUNCYANTA; honour groups are counted
		// and at least one is required, so a hand with no honours is left to that check.
		for(int i = 0; i <= 10; i+=2){
			if(i == 10&&stringHaiCounter>0){
				finish = true;
			}else if(i == 10){
			}
			else if(kiriwake[i+1]/10 < 3)
			{if(!(kiriwake[i] == 1 || kiriwake[i] == 3 || kiriwake[i] == 4 || kiriwake[i] == 5 || kiriwake[i] == 7? 
			(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9)
			: (kiriwake[i] == 2 || kiriwake[i] == 6 ? (kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 7): 1 == 0))){return finish;}}
			else if(kiriwake[i+1]/10 == 3){
				stringHaiCounter++;
			}
			else{
				return finish;
			}
		}
		return finish;
	}
	
	/**
	 * 1,9の数牌と字牌のみ
	 */
	public boolean check_HONROUTOU(){
		boolean finish = false;
		// Over all seven slots: no sequences, and each tile an honour or rank 1 or 9.
		for(int i = 0; i <= 14; i+=2){
			if(i == 14)
			{finish = true;}
			else if(kiriwake[i+1] == 0)continue;
			else if(kiriwake[i]==2||kiriwake[i]==6||(!((kiriwake[i+1]/10 == 3 || kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9)))) return finish;
		}
		return finish;
	}
	
	
	/**
	 * 萬子・筒子・索子で同じ数字から始まる順子があるか
	 */
	public boolean check_SANSYOKUDOUJYUNN(){
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean manzu = false, pinzu = false, souzu = false;
		int sansyokuHai = 0;
		// For each number-suit sequence the flags are reset, its suit marked, and every other
		// sequence of the same rank marks its own suit. The flags are tested at the top of the
		// next pass. Example: 234m, 234p, 234s set all three on one pass and return true on the
		// next.
		for(int i = 0; i <= 10; i+=2){
			if(manzu&&pinzu&&souzu){
				finish = true; 
				break;
			}
			if(i == 10){}
			else{
				manzu = false; pinzu = false; souzu = false;
				if((kiriwake[i] == 2 || kiriwake[i] == 6) && kiriwake[i+1]/10 < 3){
					if(kiriwake[i+1]/10 == 0){ manzu = true;
					}else if(kiriwake[i+1]/10 == 1){ pinzu = true;
					}else{ souzu = true;}
					sansyokuHai = kiriwake[i+1]%10;
					for(int j = 0; j < 10; j+=2){
						if(i != j &&(kiriwake[j] == 2 || kiriwake[j] == 6)&&(kiriwake[j+1]/10 < 3 && sansyokuHai == kiriwake[j+1]%10)){
							if(kiriwake[j+1]/10 == 0){ manzu = true;
							}else if(kiriwake[j+1]/10 == 1){ pinzu = true;
							}else{ souzu = true;}
						}
					}
				}
			}
		}
		return finish;
	}
	
	/**
	 * 同じスートで1,4,7から始まる順子がそろっているか
	 */
	public boolean check_IKKITUKAN(){ 
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean one = false, four = false, seven = false;
		int haiType = 0;
		// For each number-suit sequence starting at rank 1, looks for sequences of the same suit
		// starting at 4 and 7, as in 123, 456, 789.
		for(int i = 0; i <= 10; i+=2){
			if(one&&four&&seven){
				finish = true; 
				break;
			}
			if(i == 10){}
			else{
				one = false; four = false; seven = false;
				if((kiriwake[i] == 2 || kiriwake[i] == 6) && kiriwake[i+1]/10 < 3){
					if(kiriwake[i+1]%10 == 1){ one = true; haiType = kiriwake[i+1]/10;
					for(int j = 0; j < 10; j+=2){
						if(i != j &&(kiriwake[j] == 2 || kiriwake[j] == 6)&& haiType == kiriwake[j+1]/10){
							if(kiriwake[j+1]%10 == 4){ four = true; }
							else if(kiriwake[j+1]%10 == 7){
								seven = true;
							}
						}
					}
					}
				}
			}
		}
		return finish;
	}
	
	/**
	 * 通常すべて刻子チェック
	 * 三暗刻に比べ暗刻にかかわらず、刻子がすべてそろっている
	 */
	public boolean check_TOITOIHOU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Any sequence among the five groups fails; kans and both triplet kinds pass.
		for(int i = 0; i <= 10; i+=2){
			if(i == 10){
				finish = true; break;
			}
			else if(kiriwake[i] == 2 || kiriwake[i] == 6){
				return finish;
			}
		}
		return finish;
	}
	
	/**
	 * 萬子・筒子・索子で同じ数字の刻子があるか
	 */
	public boolean check_SANSYOKUDOUKOKU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean manzu = false, pinzu = false, souzu = false;
		int haiNumber = 0;
		// Same scheme as check_SANSYOKUDOUJYUNN, over triplets and kans (any kind except 2, 6 and
		// 7) in number suits.
		for(int i = 0; i <= 10; i+=2){
			if(manzu&&pinzu&&souzu){
				finish = true; 
				break;
			}
			if(i == 10){}
			else{
				manzu = false; pinzu = false; souzu = false;
				if(kiriwake[i] != 2&&kiriwake[i] != 6&&kiriwake[i] != 7 && kiriwake[i+1]/10 < 3){
					if(kiriwake[i+1]/10 == 0){ manzu = true;
					}else if(kiriwake[i+1]/10 == 1){ pinzu = true;
					}else{ souzu = true;}
					haiNumber = kiriwake[i+1]%10;
					for(int j = 0; j < 10; j+=2){
						if(i != j &&(kiriwake[j] != 2 && kiriwake[j] != 6 && kiriwake[j] != 7)&&(kiriwake[j+1]/10 < 3 && haiNumber == kiriwake[j+1]%10)){
							if(kiriwake[j+1]/10 == 0){ manzu = true;
							}else if(kiriwake[j+1]/10 == 1){ pinzu = true;
							}else{ souzu = true;}
						}
					}
				}
			}
		}
		return finish;
	}
	/**
	 * 暗刻・暗槓が3つ
	 */
	public boolean check_SANANKOU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		int counter = 0;
		// Counts concealed kans (3) and concealed triplets (5); exactly three is required, so four
		// such groups give false.
		for(int i = 0; i <= 10; i+=2){
			if(i == 10){
				if(counter == 3)
				{finish = true;} break;
			}
			else if(kiriwake[i]==3||kiriwake[i] ==5){
				counter++; 
			}
		}
		return finish;
	}
	/**
	 * 面子の中にカンが3つ存在すればＯＫ
	 */
	public boolean check_SANKANTU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		int counter = 0;
		// Counts both kan kinds (3 and 4); exactly three is required.
		for(int i = 0; i <= 10; i+=2){
			if(i == 10){
				if(counter == 3)
				{finish = true;}
			}
			else if(kiriwake[i]==3||kiriwake[i] ==4){
				counter++; 
			}
		}
		return finish;
	}
	/**
	 * 順子以外の面子・雀頭に｛發｝｛中｝｛白｝が全て存在する
	 */
	public boolean check_SYOUSANNGEN(){
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean haku = false, hatu = false, tyun = false;
		// Unlike check_DAISANGEN this counts the pair, so two dragon triplets plus a dragon pair
		// pass.
		for(int i = 0; i <= 10; i+=2){
			if(haku&&hatu&&tyun){
				finish = true; break;
			}
			if(i < 10 && !(kiriwake[i] == 2 || kiriwake[i] == 6)){
				if(kiriwake[i+1] == 35){
					haku = true;
				}else if(kiriwake[i+1] == 36){
					hatu = true;
				}else if(kiriwake[i+1] == 37){
					tyun = true;
				}
			}
		}
		return finish;
	}

	public boolean check_TUMO(){
		boolean finish = false;
		// Needs both a closed hand and a tsumo win.
		if(!ps.isFurro()&&!ron){
			finish = true;
		}
		return finish;
	}

	public boolean check_RIICHI(){
		boolean finish = false;
		if(ps.isRiichi()){
			finish = true;
		}
		return finish;
	}
	
	public boolean check_IPPATU(){
		return ps.isIppatu();
	}

	public boolean check_PINFU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		boolean ryanmen = false;
		// Closed hands only. The pair may not be the player's wind, the round wind or a dragon,
		// and every other group must be a concealed sequence. At least one sequence needs a
		// two-sided wait by calcMark's end rules: 345 won on 3 or 5 qualifies, won on 4 does not.
		if(!ps.isFurro())
		{
			for(int i = 0; i <= 10; i+=2){
				if(i == 10&&ryanmen)
					{finish = true;}
				else if(i != 10){
					if(kiriwake[i] == 7){
						if(ps.getMyWind() == kiriwake[i+1] || roundWind == kiriwake[i+1]||kiriwake[i+1] == 35
							|| kiriwake[i+1] == 36|| kiriwake[i+1] == 37)
						{finish=false;break;}
					}else if(kiriwake[i] == 6){
						if(kiriwake[i+1]%10 == 1){
							if(kiriwake[i+1] == winningHai)
							{ryanmen = true;}
						}
						else if(kiriwake[i+1]%10 == 7){
							if(kiriwake[i+1] + 2 == winningHai)
							{ryanmen = true;}
						}
						else{
							if(kiriwake[i+1] == winningHai||kiriwake[i+1]+2 == winningHai){
								ryanmen = true;
							}
						}
					}
					else{
						finish=false;
						break;
					}
				}
			}
		}
		return finish;
	}
	
	public boolean check_IIPEIKO(){
		boolean finish = false;
		if(seven_pair){return finish;}
		int hai = 0;
		if(!ps.isFurro()){
			// Closed hands only; true when two concealed sequences share the same starting tile.
			for(int i = 0; i < 10; i+=2){
				//同じ順子がもう1組あるか
				if(kiriwake[i] == 6){
					hai = kiriwake[i+1];
					for(int j = 0; j < 10; j+=2){
						if(i != j){
							if(kiriwake[j] == 6 && hai == kiriwake[j+1]){
								finish = true;
								break;
							}
						}
					}
				}
				if(finish){
					return finish;
				}
			}
		}
		return finish;
	}
	
	
	/**
	 * 么九牌を含まない
	 */
	public boolean check_TANYAO(){
		boolean finish = false;
		// Over all seven slots, melds included: honours fail, triplets, kans and pairs fail on
		// rank 1 or 9, and sequences fail when they start at 1 or 7.
		for(int i = 0; i <= 14; i+=2){
			if(i == 14)
			{finish = true;}
			else if(kiriwake[i+1] == 0)continue;
			else if(kiriwake[i+1]/10 == 3 || (kiriwake[i] != 2 && kiriwake[i]!=6?(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 9):
					(kiriwake[i+1]%10 == 1 || kiriwake[i+1]%10 == 7))){
				return finish;
			}
		}
		return finish;
	}
	
	public boolean check_HAKU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// Only triplets and kans count here and in the next two checks, not the pair or sequences.
		for(int i = 0; i < 10; i+= 2){
			if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7)&& kiriwake[i+1] == 35){
				finish = true;
				break;
			} 
		}
		return finish;
	}
	
	public boolean check_HATU(){
		boolean finish = false;
		if(seven_pair){return finish;}
		for(int i = 0; i < 10; i+= 2){
			if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7) && kiriwake[i+1] == 36){
				finish = true; 
				break;
			} 
		}
		return finish;
	}
	
	public boolean check_TYUN(){
		boolean finish = false;
		if(seven_pair){return finish;}
		for(int i = 0; i < 10; i+= 2){
			if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7) && kiriwake[i+1] == 37){
				finish = true;
				break;
			} 
		}
		return finish;
	}
	
	public boolean check_JKAZE(){
		boolean finish = false;
		if(seven_pair){return finish;}
		// A wind that is also the round wind scores both here and in check_BAKAZE.
		for(int i = 0; i < 10; i+= 2){
			if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7)
					&& kiriwake[i+1] == ps.getMyWind()){
				finish = true;
				break;
			} 
		}
		return finish;
	}
	public boolean check_BAKAZE(){
		boolean finish = false;
		if(seven_pair){return finish;}
		for(int i = 0; i < 10; i+= 2){
			if(!(kiriwake[i] == 2 || kiriwake[i] == 6 || kiriwake[i] == 7)
					&& kiriwake[i+1] == roundWind){
				finish = true;
				break;
			} 
		}
		return finish;
	}

	public boolean check_RINSYANKAIHOU(){
		return ps.isRinsyanKihou();
	}

	public boolean check_TYANKAN(){
		return ps.isTyankan();
	}

	public boolean check_HAITEIRAOYUE(){
		boolean finish = false;
		// Last-tile win, split into tsumo here and ron in check_HAITEIRAOYUI.
		if(ps.isHaitei()&&!ron)
		{
			finish = true;
		}
		return finish;
	}
	
	public boolean check_HAITEIRAOYUI(){
		boolean finish = false;
		if(ps.isHaitei()&&ron)
		{
			finish = true;
		}
		return finish;
	}
	
	//以下セッターゲッター
	public YakuData getCloneYakuData(){
		// Returns a copy, so callers cannot change the kept result.
		return yakuData.clone();
	}
	
	/**
	 * Returns the live object; a later calcHavehai calls init on it or examineYaku replaces the
	 * reference.
	 */
	public YakuData getYakuData(){
		return yakuData;
	}
	
	public void setWinningHai(int winningHai){
		// calcHavehai overwrites this value and ron with its own arguments.
		this.winningHai = winningHai;
	}
	public void setRon(boolean ron){
		this.ron = ron;
	}
	public void setRoundWind(int roundWind){
		this.roundWind = roundWind;
	}
	public void setYakuData(YakuData yakuData){
		this.yakuData = yakuData;
	}
	public void setPs(PlayerState ps){
		// Stores the reference; calcHavehai replaces it with a clone of its own argument.
		this.ps = ps;
	}
	public void setRedNumber(int redNumber){
		this.redNumber = redNumber;
	}
	public void setDeadwall(int deadwall[]){
		// Stores the caller's array itself, so later changes to it show up in searchDora and
		// indicateDora.
		this.deadwall = deadwall;
	}

	
	
}
