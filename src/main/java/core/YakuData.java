/*
 * Holds the outcome of one winning hand: the yaku flags, the han and fu counts, the yakuman
 * multiple, the dora counts, the winning tile and hand, and the resulting score. Scoring code sets
 * flags and adds han or yakuman counts, then calls calcPoint to fill point, and then calls
 * indicateYaku to build display lines from the flags and point. init resets the counters, flags
 * and message list so one instance can be reused, but it leaves the winning tile and hand as they
 * are. calcPoint reads only yakumanNum, fansuu and malk, so flags and dora counts change the score
 * only through what the caller adds to those counters.
 */
package core;

import java.util.ArrayList;

/**
 *
 *このクラスは、役の成立状況とそれに伴う情報（翻数、符、ドラ、点数、アガリ牌と手牌）
 *を管理します。
 *
 */

public class YakuData implements Cloneable{

	/**
	 * 役や場面に応じた翻数。
	 */
	private int fansuu;
	/**
	 * Number of yakuman multiples. Any value above zero makes calcPoint use a base of 8000 per
	 * multiple and makes indicateYaku list only yakuman entries.
	 */
	private int yakumanNum;
	/**
	 * Fu count. calcPoint multiplies it into the base value when fansuu is four or less, and
	 * indicateYaku prints it in the normal summary line.
	 */
	private int malk;

	/**
	 * Count of red dora. indicateYaku only lists it; this class never adds it to fansuu.
	 */
	private int redNumber;
	/**
	 * Dora count. Like redNumber it is only listed, so it affects the score only if the caller
	 * also folds it into fansuu.
	 */
	private int dora;

	/**
	 * Stored by reference. init never resets it, and clone shares it with the copy.
	 */
	private Hai winningHai;
	private Hand winningHand;
	/**
	 * Display lines rebuilt on each indicateYaku call; the last entry is always the summary line
	 * with the score.
	 */
	private ArrayList<String> yakuMessage;
	/**
	 * Holds the base value after calcPoint() and the rounded total after calcPoint(boolean);
	 * indicateYaku prints whatever it holds at call time.
	 */
	private int point;
	/**
	 * Kept apart from yakumanNum; neither calcPoint nor indicateYaku reads this flag.
	 */
	private boolean isYakuman;

	//以下、それぞれの役や場面が成立しているかどうかを示す
	//通常役
	private boolean is_TUMO;
	private boolean is_RIICHI;//ダブリーでもtrueなので注意
	private boolean is_IPPATU;
	private boolean is_PINFU;
	private boolean is_IIPEIKO;
	private boolean is_TANYAO;
	private boolean is_HAKU;
	private boolean is_HATU;
	private boolean is_TYUN;
	private boolean is_JIKAZE;
	private boolean is_BAKAZE;
	private boolean is_RINSYANKAIHOU;
	private boolean is_TYANKAN;
	private boolean is_HAITEIRAOYUE;
	private boolean is_HAITEIRAOYUI;

	/**
	 * Expected to be set together with is_RIICHI; indicateYaku then prints only the double riichi
	 * entry.
	 */
	private boolean is_DOUBLERIICHI;
	private boolean is_TYANTA;
	private boolean is_HONROUTOU;
	private boolean is_SANSYOKUDOUJYUNN;
	private boolean is_IKKITUKAN;
	private boolean is_TOITOIHOU;
	private boolean is_SANSYOKUDOUKOKU;
	private boolean is_SANANKOU;
	private boolean is_SANKANTU;
	private boolean is_SYOUSANNGEN;
	private boolean is_TITOITU;

	private boolean is_RYANPEIKO;
	private boolean is_JYUNTYANTA;
	private boolean is_HONISOU;
	private boolean is_TINISOU;

	//役満。
	private boolean is_SUANKO;
	private boolean is_TYURENPOTO;
	private boolean is_DAISANNGENN;
	private boolean is_TUISOU;
	private boolean is_SYOUSUTI;
	private boolean is_RYUISOU;
	private boolean is_TINROUTOU;
	private boolean is_SUKANNTU;
	private boolean is_KOKUSIMUSOU;
	private boolean is_TENHOU;
	private boolean is_TIHOU;
	private boolean is_DAISYARINN;
	//ダブル役満
	private boolean is_TYURENPOTO_9;
	private boolean is_SUANKOTANKI;
	private boolean is_DAISUUSI;
	private boolean is_KOKUSIMUSOU_13;

    //コンストラクタ
	public YakuData(){
		// After this the counters are zero, the flags are false and the message list is empty;
		// winningHai and winningHand stay null until set.
		init();
	}

	/**
     * このクラスのインスタンスの浅い複製を返す。
     *
     * super.cloneメソッドはCloneNotSupportedExceptionをはき得るので，
     * try-catchでくくり，InternalErrorに包んで投げ直す．
     */
	public YakuData clone(){
		try {
		    // The copy shares the yakuMessage list, winningHai and winningHand with the original,
		    // so indicateYaku on either one clears and refills the same list until one of them
		    // calls init.
		    return (YakuData)super.clone();
		}
		catch (CloneNotSupportedException e) {
		    throw new InternalError(e.toString());
		}
	}



	//フィールドを初期化する関数
	public void init(){
		// Must run before a reused instance is scored again, because addfansuu and addYakumanNum
		// only add to the current values.
		fansuu=0;
		redNumber=0;
		yakumanNum=0;
		malk=0;
		point=0;
		dora=0;

		isYakuman=false;

		is_TUMO=false;
		is_RIICHI=false;
		is_IPPATU=false;
		is_PINFU=false;
		is_IIPEIKO=false;
		is_TANYAO=false;
		is_HAKU=false;
		is_HATU=false;
		is_TYUN=false;
		is_JIKAZE=false;
		is_BAKAZE=false;
		is_RINSYANKAIHOU=false;
		is_TYANKAN=false;
		is_HAITEIRAOYUE=false;
		is_HAITEIRAOYUI=false;

		is_DOUBLERIICHI=false;
		is_TYANTA=false;
		is_HONROUTOU=false;
		is_SANSYOKUDOUJYUNN=false;
		is_IKKITUKAN=false;
		is_TOITOIHOU=false;
		is_SANSYOKUDOUKOKU=false;
		is_SANANKOU=false;
		is_SANKANTU=false;
		is_SYOUSANNGEN=false;
		is_TITOITU=false;

		is_RYANPEIKO=false;
		is_JYUNTYANTA=false;
		is_HONISOU=false;
		is_TINISOU=false;

		is_SUANKO=false;
		is_TYURENPOTO=false;
		is_DAISANNGENN=false;
		is_TUISOU=false;
		is_SYOUSUTI=false;
		is_RYUISOU=false;
		is_TINROUTOU=false;
		is_SUKANNTU=false;
		is_KOKUSIMUSOU=false;
		is_TENHOU=false;
		is_TIHOU=false;
		is_DAISYARINN=false;

		is_TYURENPOTO_9=false;
		is_SUANKOTANKI=false;
		is_DAISUUSI=false;
		is_KOKUSIMUSOU_13=false;

		// A new list rather than clear(), so a clone taken earlier keeps its own entries after
		// this instance is reset.
		yakuMessage=new ArrayList<String>();
	}

	//何の役がTrueになっているかをメッセージ付で列挙する
	public void indicateYaku(){
		//メッセージからArrayListにも追加する。
		yakuMessage.clear();

		// Built alongside the list and only printed to standard output; the list is what
		// getYakuMessage exposes.
		String message="";
		// The yakuman branch ignores every normal flag, dora and fu. For example, with yakumanNum
		// 1 and point 32000 from calcPoint(false), the last entry reads "1役満32000点".
		if(yakumanNum>0){
			if(is_TYURENPOTO_9()){
				message+="九蓮宝燈 9面待ち\n";
				yakuMessage.add("九蓮宝燈 9面待ち");
			}
			if(is_SUANKOTANKI()){
				message+="四暗刻単騎\n";
				yakuMessage.add("四暗刻単騎");
			}
			if(is_DAISUUSI()){
				message+="大四喜\n";
				yakuMessage.add("大四喜");
			}
			if(is_KOKUSIMUSOU_13()){
				message+="国士無双十三面待ち\n";
				yakuMessage.add("国士無双十三面待ち");
			}
			if(is_SUANKO()){
				message+="四暗刻\n";
				yakuMessage.add("四暗刻");
			}
			if(is_TYURENPOTO()){
				message+="九蓮宝燈\n";
				yakuMessage.add("九蓮宝燈");
			}
			if(is_DAISANNGENN()){
				message+="大三元\n";
				yakuMessage.add("大三元");
			}
			if(is_TUISOU()){
				message+="字一色\n";
				yakuMessage.add("字一色");
			}
			if(is_SYOUSUTI()){
				message+="四喜和\n";
				yakuMessage.add("四喜和");
			}
			if(is_RYUISOU()){
				message+="緑一色\n";
				yakuMessage.add("緑一色");
			}
			if(is_TINROUTOU()){
				message+="清老頭\n";
				yakuMessage.add("清老頭");
			}
			if(is_SUKANNTU()){
				message+="四槓子\n";
				yakuMessage.add("四槓子");
			}
			if(is_KOKUSIMUSOU()){
				message+="国士無双\n";
				yakuMessage.add("国士無双");
			}
			if(is_TENHOU()){
				message+="天和\n";
				yakuMessage.add("天和");
			}
			if(is_TIHOU()){
				message+="地和\n";
				yakuMessage.add("地和");
			}
			if(is_DAISYARINN()){
				message+="大車輪\n";
				yakuMessage.add("大車輪");
			}

			// Appended after all yakuman names, so the summary is always the final list entry.
			yakuMessage.add(yakumanNum+"役満"+point+"点");
			message+="\n"+yakumanNum+"役満"+point+"点";
			System.out.println(message);

		}else{
			// Entries go in this fixed order from top to bottom, and every flag that is true adds
			// its own entry.
			if(is_TINISOU()){
				message+="清一色\n";yakuMessage.add("清一色");
			}
			if(is_HONISOU()){
				message+="混一色\n";yakuMessage.add("混一色");
			}
			if(is_JYUNTYANTA()){
				message+="純全帯\n";yakuMessage.add("純全帯");
			}
			if(is_RYANPEIKO()){
				message+="二盃口\n";yakuMessage.add("二盃口");
			}
			if(is_DOUBLERIICHI()){
				message+="ダブルリーチ\n";yakuMessage.add("ダブルリーチ");
			}
			if(is_TYANTA()){
				message+="全帯\n";yakuMessage.add("全帯");
			}
			if(is_HONROUTOU()){
				message+="混老頭\n";yakuMessage.add("混老頭");
			}
			if(is_SANSYOKUDOUJYUNN()){
				message+="三色同順\n";yakuMessage.add("三色同順");
			}
			if(is_IKKITUKAN()){
				message+="一気通貫\n";yakuMessage.add("一気通貫");
			}
			if(is_TOITOIHOU()){
				message+="対々和\n";yakuMessage.add("対々和");
			}
			if(is_SANSYOKUDOUKOKU()){
				message+="三色同刻\n";yakuMessage.add("三色同刻");
			}
			if(is_SANANKOU()){
				message+="三暗刻\n";yakuMessage.add("三暗刻");
			}
			if(is_SANKANTU()){
				message+="三槓子\n";yakuMessage.add("三槓子");
			}
			if(is_SYOUSANNGEN()){
				message+="小三元\n";yakuMessage.add("小三元");
			}
			if(is_TITOITU){
				message+="七対子\n";yakuMessage.add("七対子");
			}
			if(is_TUMO()){
				message+="門前清模和\n";yakuMessage.add("門前清模和");
			}
			// is_RIICHI is also true for double riichi, so this check stops the hand from showing
			// both riichi entries.
			if(is_RIICHI()&& !is_DOUBLERIICHI()){
				message+="リーチ\n";yakuMessage.add("リーチ");
			}
			if(is_IPPATU()){
				message+="一発\n";yakuMessage.add("一発");
			}
			if(is_PINFU()){
				message+="平和\n";yakuMessage.add("平和");
			}
			if(is_IIPEIKO()){
				message+="一盃口\n";yakuMessage.add("一盃口");
			}
			if(is_TANYAO()){
				message+="断ヤオ\n";yakuMessage.add("断ヤオ");
			}
			if(is_HAKU()){
				message+="白\n";yakuMessage.add("白");
			}
			if(is_HATU()){
				message+="發\n";yakuMessage.add("發");
			}
			if(is_TYUN()){
				message+="中\n";yakuMessage.add("中");
			}
			if(is_JIKAZE()){
				message+="自風\n";yakuMessage.add("自風");
			}
			if(is_BAKAZE()){
				message+="場風\n";yakuMessage.add("場風");
			}
			if(is_RINSYANKAIHOU()){
				message+="嶺上開花\n";yakuMessage.add("嶺上開花");
			}
			if(is_TYANKAN()){
				message+="槍槓\n";yakuMessage.add("槍槓");
			}
			if(is_HAITEIRAOYUE()){
				message+="海底撈月\n";yakuMessage.add("海底撈月");
			}
			if(is_HAITEIRAOYUI()){
				message+="河底撈魚\n";yakuMessage.add("河底撈魚");
			}
			// Dora and red dora appear only when nonzero, with the count attached to the text, for
			// example "ドラ2".
			if(dora>0){
				message+="ドラ"+dora+"\n";yakuMessage.add("ドラ"+dora);
			}
			if(redNumber>0){
				message+="赤ドラ"+redNumber+"\n";yakuMessage.add("赤ドラ"+redNumber);
			}
			// For example, 3 han and 30 fu after calcPoint(false) give "3翻30符3900点".
			yakuMessage.add(fansuu+"翻"+malk+"符"+point+"点");
			message+="\n"+fansuu+"翻"+malk+"符"+point+"点";
			System.out.println(message);

		}
	}

	//アガリの時の点数を計算する。引数は親か子か。trueの場合親。
	public void calcPoint(boolean isParent){

		// Each call recomputes from the counters, so repeated calls never compound. Fixed bases
		// take precedence over the fu formula, and any fansuu of 11 or more stays at 6000.
		if(yakumanNum>0){
			setPoint(8000*yakumanNum);
		}else if(fansuu>=11){
			setPoint(6000);
		}else if(fansuu>=8){
			setPoint(4000);
		}else if(fansuu>=6){
			setPoint(3000);
		}else if(fansuu>=5){
			setPoint(2000);
		}else{
			// Below 5 han the base is fu times 2^(2+han): for 30 fu and 3 han that is 30*32=960.
			// Any result of 2000 or more is held at 2000.
			setPoint(malk*(int)Math.pow(2,2+fansuu));
			if(point>=2000){
				setPoint(2000);
			}
		}

		// Multiplying by four gives the non-dealer total, so 960 becomes 3840.
		point*=4;
		//ここでツモかロンかじゃなく、本人が親かどうかで判別している。
		int surplus=0;
		if(isParent){
			// Debug output to standard output only; it does not change point.
			System.out.println("ddd"+yakumanNum);
			System.out.println("aaa"+point);
			// The dealer total is 1.5 times the non-dealer total, which is six times the base:
			// 3840*3/2=5760.
			point=point*3/2;
			System.out.println("aaa"+point);
			// Rounding applies only up to 12000, which is the capped base of 2000 times six. The
			// larger fixed bases already give multiples of 100.
			if(point<=12000){
				surplus=point%100;
				//100で割った余りがあれば100点単位に切り上げる
				if(surplus>=1){
					System.out.println("aaa"+point);
					// Integer division, plus one, times 100 rounds up: 5760/100=57, 57+1=58,
					// giving 5800. The remainder check keeps exact hundreds unchanged.
					point=point/100+1;point*=100;
				}
			}
		}else if(!isParent){
			// Same rounding for the non-dealer, up to 8000 (a base of 2000 times four), so 3840
			// becomes 3900.
			if(point<=8000){
				System.out.println("bbb"+point);
				surplus=point%100;
				//100で割った余りがあれば100点単位に切り上げる
				if(surplus>=1){
					System.out.println("bbb"+point);
					point=point/100+1;point*=100;
				}
			}
		}

	}

	//点数を計算する関数（親子を区別しない版）
	public void calcPoint(){

		// Uses the same base rules as calcPoint(boolean) but leaves point as the base value
		// without multiplying or rounding, for example 960 for 30 fu and 3 han.
		if(yakumanNum>0){
			setPoint(8000*yakumanNum);
		}else if(fansuu>=11){
			setPoint(6000);
		}else if(fansuu>=8){
			setPoint(4000);
		}else if(fansuu>=6){
			setPoint(3000);
		}else if(fansuu>=5){
			setPoint(2000);
		}else{
			setPoint(malk*(int)Math.pow(2,2+fansuu));
			if(point>=2000){
				setPoint(2000);
			}
		}
	}

	/**
	 * Adds to the current multiple rather than replacing it: calls with 1 and then 2 leave 3.
	 * setYakumanNum replaces the value instead.
	 */
	public void addYakumanNum(int num){
		this.yakumanNum+=num;
	}
	/**
	 * Accumulates han in the same way; only init or setfansuu bring it back to a set value.
	 */
	public void addfansuu(int num){
		this.fansuu+=num;
	}


	//以下ノーマルなGetter setter
	public int getYakumanNum() {
		return yakumanNum;
	}
	public void setYakumanNum(int yakumanNum) {
		this.yakumanNum = yakumanNum;
	}
	public boolean isYakuman() {
		return isYakuman;
	}
	public void setYakuman(boolean isYakuman) {
		this.isYakuman = isYakuman;
	}
	public int getfansuu() {
		return fansuu;
	}
	public void setfansuu(int fansuu) {
		this.fansuu = fansuu;
	}
	public int getRedNumber() {
		return redNumber;
	}
	public void setRedNumber(int redNumber) {
		this.redNumber = redNumber;
	}
	public boolean is_TUMO() {
		return is_TUMO;
	}
	public void set_TUMO(boolean is_TUMO) {
		this.is_TUMO = is_TUMO;
	}
	public boolean is_RIICHI() {
		return is_RIICHI;
	}
	public void set_RIICHI(boolean is_RIICHI) {
		this.is_RIICHI = is_RIICHI;
	}
	public boolean is_IPPATU() {
		return is_IPPATU;
	}
	public void set_IPPATU(boolean is_IPPATU) {
		this.is_IPPATU = is_IPPATU;
	}
	public boolean is_PINFU() {
		return is_PINFU;
	}
	public void set_PINFU(boolean is_PINFU) {
		this.is_PINFU = is_PINFU;
	}
	public boolean is_IIPEIKO() {
		return is_IIPEIKO;
	}
	public void set_IIPEIKO(boolean is_IIPEIKO) {
		this.is_IIPEIKO = is_IIPEIKO;
	}
	public boolean is_TANYAO() {
		return is_TANYAO;
	}
	public void set_TANYAO(boolean is_TANYAO) {
		this.is_TANYAO = is_TANYAO;
	}
	public boolean is_HAKU() {
		return is_HAKU;
	}
	public void set_HAKU(boolean is_HAKU) {
		this.is_HAKU = is_HAKU;
	}
	public boolean is_HATU() {
		return is_HATU;
	}
	public void set_HATU(boolean is_HATU) {
		this.is_HATU = is_HATU;
	}
	public boolean is_TYUN() {
		return is_TYUN;
	}
	public void set_TYUN(boolean is_TYUN) {
		this.is_TYUN = is_TYUN;
	}
	public boolean is_JIKAZE() {
		return is_JIKAZE;
	}
	public void set_JIKAZE(boolean is_JIKAZE) {
		this.is_JIKAZE = is_JIKAZE;
	}
	public boolean is_BAKAZE() {
		return is_BAKAZE;
	}
	public void set_BAKAZE(boolean is_BAKAZE) {
		this.is_BAKAZE = is_BAKAZE;
	}
	public boolean is_RINSYANKAIHOU() {
		return is_RINSYANKAIHOU;
	}
	public void set_RINSYANKAIHOU(boolean is_RINSYANKAIHOU) {
		this.is_RINSYANKAIHOU = is_RINSYANKAIHOU;
	}
	public boolean is_TYANKAN() {
		return is_TYANKAN;
	}
	public void set_TYANKAN(boolean is_TYANKAN) {
		this.is_TYANKAN = is_TYANKAN;
	}
	public boolean is_HAITEIRAOYUE() {
		return is_HAITEIRAOYUE;
	}
	public void set_HAITEIRAOYUE(boolean is_HAITEIRAOYUE) {
		this.is_HAITEIRAOYUE = is_HAITEIRAOYUE;
	}
	public boolean is_HAITEIRAOYUI() {
		return is_HAITEIRAOYUI;
	}
	public void set_HAITEIRAOYUI(boolean is_HAITEIRAOYUI) {
		this.is_HAITEIRAOYUI = is_HAITEIRAOYUI;
	}
	public boolean is_DOUBLERIICHI() {
		return is_DOUBLERIICHI;
	}
	public void set_DOUBLERIICHI(boolean is_DOUBLERIICHI) {
		this.is_DOUBLERIICHI = is_DOUBLERIICHI;
	}
	public boolean is_TYANTA() {
		return is_TYANTA;
	}
	public void set_TYANTA(boolean is_TYANTA) {
		this.is_TYANTA = is_TYANTA;
	}
	public boolean is_HONROUTOU() {
		return is_HONROUTOU;
	}
	public void set_HONROUTOU(boolean is_HONROUTOU) {
		this.is_HONROUTOU = is_HONROUTOU;
	}
	public boolean is_SANSYOKUDOUJYUNN() {
		return is_SANSYOKUDOUJYUNN;
	}
	public void set_SANSYOKUDOUJYUNN(boolean is_SANSYOKUDOUJYUNN) {
		this.is_SANSYOKUDOUJYUNN = is_SANSYOKUDOUJYUNN;
	}
	public boolean is_IKKITUKAN() {
		return is_IKKITUKAN;
	}
	public void set_IKKITUKAN(boolean is_IKKITUKAN) {
		this.is_IKKITUKAN = is_IKKITUKAN;
	}
	public boolean is_TOITOIHOU() {
		return is_TOITOIHOU;
	}
	public void set_TOITOIHOU(boolean is_TOITOIHOU) {
		this.is_TOITOIHOU = is_TOITOIHOU;
	}
	public boolean is_SANSYOKUDOUKOKU() {
		return is_SANSYOKUDOUKOKU;
	}
	public void set_SANSYOKUDOUKOKU(boolean is_SANSYOKUDOUKOKU) {
		this.is_SANSYOKUDOUKOKU = is_SANSYOKUDOUKOKU;
	}
	public boolean is_SANANKOU() {
		return is_SANANKOU;
	}
	public void set_SANANKOU(boolean is_SANANKOU) {
		this.is_SANANKOU = is_SANANKOU;
	}
	public boolean is_SANKANTU() {
		return is_SANKANTU;
	}
	public void set_SANKANTU(boolean is_SANKANTU) {
		this.is_SANKANTU = is_SANKANTU;
	}
	public boolean is_SYOUSANNGEN() {
		return is_SYOUSANNGEN;
	}
	public void set_SYOUSANNGEN(boolean is_SYOUSANNGEN) {
		this.is_SYOUSANNGEN = is_SYOUSANNGEN;
	}
	public boolean is_TITOITU() {
		return is_TITOITU;
	}
	public void set_TITOITU(boolean is_TITOITU) {
		this.is_TITOITU = is_TITOITU;
	}
	public boolean is_RYANPEIKO() {
		return is_RYANPEIKO;
	}
	public void set_RYANPEIKO(boolean is_RYANPEIKO) {
		this.is_RYANPEIKO = is_RYANPEIKO;
	}
	public boolean is_JYUNTYANTA() {
		return is_JYUNTYANTA;
	}
	public void set_JYUNTYANTA(boolean is_JYUNTYANTA) {
		this.is_JYUNTYANTA = is_JYUNTYANTA;
	}
	public boolean is_HONISOU() {
		return is_HONISOU;
	}
	public void set_HONISOU(boolean is_HONISOU) {
		this.is_HONISOU = is_HONISOU;
	}
	public boolean is_TINISOU() {
		return is_TINISOU;
	}
	public void set_TINISOU(boolean is_TINISOU) {
		this.is_TINISOU = is_TINISOU;
	}
	public boolean is_SUANKO() {
		return is_SUANKO;
	}
	public void set_SUANKO(boolean is_SUANKO) {
		this.is_SUANKO = is_SUANKO;
	}
	public boolean is_TYURENPOTO() {
		return is_TYURENPOTO;
	}
	public void set_TYURENPOTO(boolean is_TYURENPOTO) {
		this.is_TYURENPOTO = is_TYURENPOTO;
	}
	public boolean is_DAISANNGENN() {
		return is_DAISANNGENN;
	}
	public void set_DAISANNGENN(boolean is_DAISANNGENN) {
		this.is_DAISANNGENN = is_DAISANNGENN;
	}
	public boolean is_TUISOU() {
		return is_TUISOU;
	}
	public void set_TUISOU(boolean is_TUISOU) {
		this.is_TUISOU = is_TUISOU;
	}
	public boolean is_SYOUSUTI() {
		return is_SYOUSUTI;
	}
	public void set_SYOUSUTI(boolean is_SYOUSUTI) {
		this.is_SYOUSUTI = is_SYOUSUTI;
	}
	public boolean is_RYUISOU() {
		return is_RYUISOU;
	}
	public void set_RYUISOU(boolean is_RYUISOU) {
		this.is_RYUISOU = is_RYUISOU;
	}
	public boolean is_TINROUTOU() {
		return is_TINROUTOU;
	}
	public void set_TINROUTOU(boolean is_TINROUTOU) {
		this.is_TINROUTOU = is_TINROUTOU;
	}
	public boolean is_SUKANNTU() {
		return is_SUKANNTU;
	}
	public void set_SUKANNTU(boolean is_SUKANNTU) {
		this.is_SUKANNTU = is_SUKANNTU;
	}
	public boolean is_KOKUSIMUSOU() {
		return is_KOKUSIMUSOU;
	}
	public void set_KOKUSIMUSOU(boolean is_KOKUSIMUSOU) {
		this.is_KOKUSIMUSOU = is_KOKUSIMUSOU;
	}
	public boolean is_TENHOU() {
		return is_TENHOU;
	}
	public void set_TENHOU(boolean is_TENHOU) {
		this.is_TENHOU = is_TENHOU;
	}
	public boolean is_TIHOU() {
		return is_TIHOU;
	}
	public void set_TIHOU(boolean is_TIHOU) {
		this.is_TIHOU = is_TIHOU;
	}
	public boolean is_DAISYARINN() {
		return is_DAISYARINN;
	}
	public void set_DAISYARINN(boolean is_DAISYARINN) {
		this.is_DAISYARINN = is_DAISYARINN;
	}
	public boolean is_TYURENPOTO_9() {
		return is_TYURENPOTO_9;
	}
	public void set_TYURENPOTO_9(boolean is_TYURENPOTO_9) {
		this.is_TYURENPOTO_9 = is_TYURENPOTO_9;
	}
	public boolean is_SUANKOTANKI() {
		return is_SUANKOTANKI;
	}
	public void set_SUANKOTANKI(boolean is_SUANKOTANKI) {
		this.is_SUANKOTANKI = is_SUANKOTANKI;
	}
	public boolean is_DAISUUSI() {
		return is_DAISUUSI;
	}
	public void set_DAISUUSI(boolean is_DAISUUSI) {
		this.is_DAISUUSI = is_DAISUUSI;
	}
	public boolean is_KOKUSIMUSOU_13() {
		return is_KOKUSIMUSOU_13;
	}
	public void set_KOKUSIMUSOU_13(boolean is_KOKUSIMUSOU_13) {
		this.is_KOKUSIMUSOU_13 = is_KOKUSIMUSOU_13;
	}
	public int getMalk() {
		return malk;
	}
	public void setMalk(int malk) {
		this.malk = malk;
	}
	public int getPoint() {
		return point;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public int getDora() {
		return dora;
	}
	public void setDora(int dora) {
		this.dora = dora;
	}
	public ArrayList<String> getYakuMessage() {
		// Returns the live list, not a copy. Changes made by the caller show up in this instance,
		// and the next indicateYaku call clears them.
		return yakuMessage;
	}
	public Hai getWinningHai() {
		return winningHai;
	}
	public void setWinningHai(Hai winningHai) {
		this.winningHai = winningHai;
	}
	public Hand getWinningHand() {
		return winningHand;
	}
	public void setWinningHand(Hand winningHand) {
		this.winningHand = winningHand;
	}





}
