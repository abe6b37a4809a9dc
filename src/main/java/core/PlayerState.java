/*
 * Holds one mahjong player's per-hand state: seat wind, dealer flag, call permissions (draw win,
 * pong, chow, kan, ron), riichi and special-win flags, shanten counts for each hand form, yaku
 * data and turn status. The constructor runs firstInit, which allocates the shanten array; init
 * later resets everything for a new hand and reuses that array, while initCall clears only the
 * call permissions between actions. setSyanten stores the shanten results and derives the tenpai
 * flag, which getNumber then reads.
 */
package core;

/**
 * プレイヤーの状態を管理
 *
 */
public class PlayerState implements Cloneable{
    /** プレイヤーの親子フラグ */
    private boolean parent;
    /** プレイヤーが上家か対面か下家かを判断する 東南西北を0123で表す */
    private int myWind;
    /** 自摸フラグ*/
    private boolean canWinDraw;
    /** ポンフラグ*/
    private boolean canPong;
    /** チーフラグ*/
    private boolean canChow;
    /** カンフラグ　同時にポンフラグもtrueだったら明槓ができる*/
    private boolean canKan;
    /** ロンフラグ*/
    private boolean canRon ;
    /** 聴牌フラグ*/
    private boolean tenpai;
    /** 聴牌から聴牌が複数あるときに立てるフラグ */
    private boolean callriici;
    /** 立直フラグ */
    private boolean riichi;
    /** 鳴き状態フラグ,鳴いていたらtrue */
    private boolean furro;
    /** 一順フラグ*/
    private boolean firstTurn;
    /** 自摸切りフラグ*/
    private boolean goof;
    /** 一発フラグ */
    private boolean ippatu;
    /** ダブルリーチ付加フラグ*/
    private boolean doubleRiichi;
    /** 嶺上開花状態 */
    private boolean rinsyanKihou;
    /** 槍槓 */
    private boolean tyankan;
    /** 河底、海底 */
    private boolean haitei;
    /** 向聴保存 0:七対子,1:国士無双,2:一般形 向聴を計算するときにすべての形を確認するその時のすべての向聴 */
    private int[] syanten;
    /** どの形のテンパイか(syantenの添字) 向聴を計算するときにすべての形を確認するその時に最低向聴のもの */
    private int number;
    /**
     * 役の情報
     */
    private YakuData data = new YakuData();
    /**
     * プレイヤーがいまどの状態か
     */
    private Status status;

    /**
     * 複製を返す(フィールドの配列やオブジェクトは共有される)
     * @return　クローン
     */
    @Override
    public PlayerState clone() {
        // super.clone copies every field as is, so the copy shares the syanten array and the
        // YakuData object with the original; because the class implements Cloneable, the catch
        // branch is not reached in practice.
        try {
            return (PlayerState) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
    /**
     * コンストラクタ
     * @param position 東南西北
     */
    public PlayerState(int position){
		// Delegates to firstInit, which must run before init because only firstInit allocates the
		// syanten array.
		firstInit(position);
    }
    /**
     * 各種フラグを初期化 最初に１回だけ行う
     */
    public void firstInit(int myPosition){
        // Allocates the three-slot array indexed 0 seven pairs, 1 thirteen orphans, 2 general
        // form, each set to 100 until setSyanten supplies real counts.
        syanten=new int[3];
        for(int i=0;i<3;i++){
            syanten[i]=100;
        }
        myWind=myPosition;
        number=100;
        firstTurn =true;
        // The dealer flag always starts false here; init is where the caller's value is applied.
        parent =false;
        canWinDraw =false;
        canPong =false;
        canChow =false;
        canKan =false;
        canRon =false;
        tenpai =false;
        riichi =false;
        furro=false;
        goof=false;
        ippatu=false;
        doubleRiichi=false;
        haitei=false;
        tyankan=false;
        rinsyanKihou=false;
        status = Status.WAITING;
    }

    /**
     * プレイヤーの状態を初期化
     * @param isParent プレイヤーの変数が親かどうかのフラグ
     */
    public void init(boolean isParent,int myPosition) {
        // Refills the existing array rather than allocating, so init depends on firstInit having
        // run and, after setSyanten, writes into the array that caller passed in.
        for(int i=0;i<3;i++){
            syanten[i]=100;
        }
        number=100;
        myWind=myPosition;
        firstTurn =true;
        parent = isParent;
        canWinDraw = false;
        canPong = false;
        canChow = false;
        canKan = false;
        canRon = false;
        tenpai = false;
        riichi = false;
        furro=false;
        goof=false;
        ippatu=false;
        doubleRiichi=false;
        haitei=false;
        tyankan=false;
        rinsyanKihou=false;
        // callriici and data are left unchanged by this reset; initCall is what clears callriici.
        status = Status.WAITING;
    }
    /**
     * フラグを初期化
     */
    public void initCall(){
       // Clears only the per-action permissions and callriici; riichi, tenpai, shanten counts and
       // turn status persist.
       canWinDraw=false;
       canPong=false;
       canChow=false;
       canKan=false;
       canRon=false;
       callriici=false;
    }
    //------------ゲッター------------------//
    public int getSyntenNumber(){
        // Reads the count for the form chosen by the last setSyanten; number must be 0 to 2 for
        // this to index the array.
        return syanten[number];
    }
    public int getTenpaiForm(){
        return number;
    }
    public int getMyWind(){
        return myWind;
    }
    public boolean isParent() {
        return parent;
    }

    public int getSyanten(int num) {
        return syanten[num];
    }

    public YakuData getData(){
        return data;
    }

    public int getNumber() {
        // Returns 3 when tenpai and the seven-pairs and thirteen-orphans counts tie, e.g. syanten
        // {0,0,2} with tenpai true gives 3 instead of the stored index.
        if(isTenpai() && syanten[0]==syanten[1])return 3;
        return number;
    }

    public boolean isGoof() {
        return goof;
    }

    public boolean isCanWinDraw() {
        return canWinDraw;
    }

    public boolean isCanPong() {
        return canPong;
    }

    public boolean isCanChow() {
        return canChow;
    }

    public boolean isTenpai() {
        return tenpai;
    }

    public boolean isRiichi() {
        return riichi;
    }

    public boolean isFurro() {
        return furro;
    }

    public boolean isFirstTurn() {
        return firstTurn;
    }

    public boolean isCallriici() {
        return callriici;
    }

    public boolean isCanKan() {
        return canKan;
    }

    public boolean isCanRon() {
        return canRon;
    }

    public boolean isDoubleRiichi() {
        return doubleRiichi;
    }

    public boolean isRinsyanKihou() {
        return rinsyanKihou;
    }

    public boolean isHaitei() {
        return haitei;
    }

    public boolean isTyankan() {
        return tyankan;
    }

    public boolean isIppatu() {
        return ippatu;
    }

    public Status getStatus() {
        return status;
    }

    //-------------セッター-------------------//
    public void setMyPosition(int position){
        myWind=position;
    }
    public void setCanWinDraw(boolean canDraw) {
        this.canWinDraw =canDraw;
    }
    public void setParent(boolean parent) {
        this.parent = parent;
    }
    public void setCanRon(boolean canRon) {
        this.canRon = canRon;
    }
    public void setCanKan(boolean canKan) { this.canKan = canKan; }
    public void setCanPong(boolean canPong) {
        this.canPong = canPong;
    }
    public void setCanChow(boolean canChow) {
        this.canChow = canChow;
    }
    public void setTenpai(boolean tenpai) {this.tenpai = tenpai;}
    public void setRiichi(boolean riichi) { this.riichi = riichi; }
    public void setFurro(boolean furro) {
        this.furro = furro;
    }
    public void setFirstTurn(boolean firstTurn) { this.firstTurn = firstTurn; }
    public void setGoof(boolean goof) {
        this.goof = goof;
    }
    public void setCallriici(boolean callriici) { this.callriici = callriici; }
    public void setData(YakuData data) {
        this.data = data;
    }
    public void setDoubleRiichi(boolean doubleRiichi) {
        this.doubleRiichi = doubleRiichi;
    }
    public void setRinsyanKihou(boolean rinsyanKihou) {
        this.rinsyanKihou = rinsyanKihou;
    }
    public void setHaitei(boolean haitei) {
        this.haitei = haitei;
    }
    public void setTyankan(boolean tyankan) {
        this.tyankan = tyankan;
    }
    public void setIppatu(boolean ippatu) {
        this.ippatu = ippatu;
    }
    public void setStatus(Status status) { this.status = status; }

    /**
     * 向聴形ごとの向聴を保存
     * @param result 一形態考えたときの向聴数
     * @param state どの形を考えたのか
     * @param syanten すべての形を考えた後の向聴数　0:七対,1:国士,2:一般
     */
    public void setSyanten(int result, int state,int[] syanten) {
        // Stores the caller's array reference, not a copy, so later changes to that array show
        // through getSyanten.
        this.syanten=syanten;
        this.number=state;
       // Counts of zero or below mark tenpai: result 0 or -1 sets tenpai true, result 1 sets it
       // false.
       if(result<=0){
            setTenpai(true);
        }else{
            setTenpai(false);
        }
    }

    public void setMyWind(int myWind) {
        this.myWind = myWind;
    }
}
