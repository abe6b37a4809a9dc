/*
 * Plays a human seat through console prompts. Each draw recomputes the waits from the hand before
 * the tile is added, then checks kan options and marks whether the drawn tile wins. Discards,
 * calls, riichi, kan and win each ask for a number, 1 for yes and 2 for no, and ask again on any
 * other answer. The can methods only set flags in the state, which the matching do or check_do
 * prompt then reads and clears. Each discard recomputes the waits for the next ron check.
 */
package core;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

public class Player extends Person{

	

	public Player(Rule rule,int position) {
		super(rule, position);
		ID=1;
	}

	public void init() {

		if(position == 0) {
			
			// Only seat 0 starts as parent.
			ps.init(true,myWind);
		}else {
			
			ps.init(false,myWind);
		}
	}
	
	@Override
	public void firstDraw(Hai hai) {
		
		hand.addHand(hai);
	}

	/**
	 * Win tiles are recomputed from the current hand; an empty result empties the list, so a hand
	 * that left tenpai keeps no old waits.
	 */
	public void examineWinningHai() {
		
		ps.setCanWinDraw(false);
		hand.copy();
		hand.calcSyanten_13(ps,true);
		
		waitWinningHai = new ArrayList<>(hand.getWinningHai());
	}

	@Override
	public synchronized void draw(Hai hai) {

		//ここで待ち牌の計算を行う
		this.examineWinningHai();	

		// The waits above were computed from the hand before this tile joins it; drawHai is a
		// separate copy that keeps the red flag.
		drawHai = new Hai(hai.getID());
		hand.addHand(hai);
		hand.copy();

		//ここで判定も行う
		hand.calc(ps);
		
		//リーチしてるときとそうでないときの分岐
		if(ps.isRiichi()){
			// Under riichi the kan check uses the current waits; otherwise it uses the drawn
			// tile's kind.
			hand.riichiCanMyKan(ps, waitWinningHai);
		}else {
			hand.canMyKan(ps, hai.sendID());
		}
		
		//切るべき牌の表示
		if(ps.isTenpai()){
			// Prints each tile that could be thrown together with the winning tiles it would
			// leave.
			Set<Integer> set = hand.getDhwh().keySet();
			System.out.println("切る牌　: 上がり牌");
			for(int num:set){
				System.out.println(num+":"+hand.getDhwh().get(num));
			}
		}
		
		// A self-draw win is offered when the drawn kind, with its sign dropped, is among the
		// waits; for example, waits [2,5] and a drawn -5 give 5, which qualifies.
		if(waitWinningHai.isEmpty() == false && waitWinningHai.contains(drawHai.sendID())){
			ps.setCanWinDraw(true);
		}
		
		ps.setStatus(Status.DREW);
	}

	public Hai discard() {

		// Clears the rinsyanKihou flag set by a kan, and clears any discard hints shown.
		ps.setRinsyanKihou(false);
		//表示のクリア
		hand.clearDhwh();
		int size = hand.getMyHand().size();

		while(true){

			this.indicate();
			int num = this.getConsole("捨てる牌を選んでください");

				for(int i =0;i<size;i++){

					int id = hand.getMyHand().get(i).getID();

					// Input is matched against signed IDs, so a red tile is picked by its negative
					// number; a number not in the hand prompts again.
					if(num == id && ps.isCallriici() == false){
						
						Hai hai = hand.getMyHand().remove(i);
						this.examineWinningHai();
						return hai;
					}else if(num == id && ps.isCallriici() && hand.getRiichiHai().contains(Math.abs(num))){

						Hai hai = hand.getMyHand().remove(i);
						this.examineWinningHai();

						return hai;
					}

				}
		}
	}

	public Hai discard(int num){

		ps.setRinsyanKihou(false);

		//表示のクリア
		hand.clearDhwh();

		// num is a hand index, not a tile ID.
		Hai hai = hand.getMyHand().remove(num);
		this.examineWinningHai();
		ps.setStatus(Status.THREW);

		return hai;
	}

	public Hai discardDrawHai(){

		int num = 0;
		int size = hand.getMyHand().size();

		for(int i=0;i<size;i++){

			int id = hand.getMyHand().get(i).getID();

			if(id == drawHai.getID()){
				num = i;
				break;
			}
		}

		return hand.getMyHand().remove(num);
	}

	public void changeMyWind(){

		// Wind codes cycle from 31 to 34 and wrap back to 31 after 34.
		this.myWind++;
		if(this.myWind >= 35){
			this.myWind = 31;
		}
	}

	public void sortHand(){

		hand.sort();
	}
	
	public void indicateWinningHai(){
		
		if(ps.isTenpai()){
			System.out.println("上がり牌は :"+hand.getWinningHai());
		}
		
	}
	
	
	public boolean callWinDraw(){
		
		// The flag is cleared before asking, so each self-draw chance is offered once.
		if(ps.isCanWinDraw()){
			ps.setCanWinDraw(false);
			if(!ps.isFurro()){	
				while(true){
				int num = this.getConsole("ツモしますか: yes 1 or no 2");
				if(num == 1){
					return true;
				}else if(num == 2) {
					return false;
				}
				}
			}else{
				while(true) {
					int num = this.getConsole("ツモしますか: yes 1 or no 2");
					if(num == 1){
						return true;
					}else if(num == 2) {
						return false;
					}
				}
			}
		}

		return false;
	}
	
	public boolean winDraw(){
		
		if(this.callWinDraw()){
			System.out.println("ツモ !!");
			return true;
		}
		
		return false;
	}
	
	
	@Override
	public void canRon(Hai hai) {
		
		// Ron needs tenpai and the discarded kind among the waits; this only sets the flag, which
		// doRon prompts on and clears.
		if(ps.isTenpai()&& waitWinningHai.contains(hai.sendID())){
			ps.setCanRon(true);
		}
	}
	
	@Override
	public boolean doRon(Hai hai,int pos) {
		
		
		// Loops until the answer is 1 or 2; either answer clears the canRon flag.
		while(ps.isCanRon()) {
			
			int num = getConsole("ロンしますか: yes 1 no 2");
			
			if(num == 1) {
				ps.setCanRon(false);
				return true;
			}else if(num == 2) {
				ps.setCanRon(false);
				return false;
			}else {
				System.out.println("正しい入力をしてください");
			}
			
		}
		return false;
	}
	
	@Override
	public boolean canMyKan() {
		
		// Answer 1 performs the kan, and myTurnKan clears canKan; any answer other than 1 or 2
		// asks again.
		while(ps.isCanKan()){
			
			int num = this.getConsole("カンしますか: yes 1 no 2");
			
			if(num == 1){
				myTurnKan();
				return true;
				
			}else if(num == 2){
				
				ps.setCanKan(false);
				return false;
				
			}else{
				System.out.println("正しい入力をしてください");
			}
		}	
		
		return false;
	}
	
	/**
	 * 暗槓・加槓を行う。4枚揃った牌があれば暗槓、なければツモった牌で加槓
	 */
	public void myTurnKan() {
		Hai kanHai = drawHai;
		// When several kinds are held four times, the highest wins; for example, counts of 4 at 3
		// and at 21 pick 21. A kind chosen here is built as a non-red tile.
		for(int i=1;i<38;i++) {
			if(hand.getHaveHai()[i] == 4) {
				kanHai = new Hai(i);
			}
		}
		hand.myTurnKan(kanHai);
		ps.setRinsyanKihou(true);
		ps.setCanKan(false);
	}

	/**
	 * 他家の捨て牌で大明槓を行う
	 */
	public void minKan(Hai hai, int pos) {
		// pos is mapped through searchPos_4 before the meld is recorded.
		hand.callMinKan(ps,hai.getID(),this.searchPos_4(pos));
		ps.setFurro(true);
		ps.setRinsyanKihou(true);
		ps.setCanKan(false);
	}

	@Override
	public void canMinKan(Hai hai) {
		hand.canMinKan(ps, hai.sendID());	
	}
	
	@Override
	public boolean doMinKan(Hai hai, int pos) {
		
		// The kan is refused under riichi even when canKan is set.
		if(ps.isCanKan()  && !ps.isRiichi()){
			
			int num=0;
			
			while(true){
				
			num = this.getConsole("カンしますか?: yes 1 no 2");
			
			if(num == 1) {
				minKan(hai, pos);
				return true;
			}else if(num == 2) {
				ps.setCanKan(false);
				return false;
			}else{
				System.out.println("正しく入力してください");
			}
			}	
		}
		
		return false;
	}
	
	
	@Override
	public void canPong(Hai hai) {
		hand.canPong(ps, hai.getID());
	}
	
	@Override
	public boolean check_doPong(Hai hai, int pos) {
		
		if(ps.isCanPong()  && !ps.isRiichi()){
			
			int num=0;
			
			while(true){
			
				num = this.getConsole("ポンしますか?: yes 1 no 2");
				if(num == 1){
					// The discarder's pos is mapped through searchPos_4 here, while doPong passes
					// pos unchanged.
					hand.callPong(ps, hai.getID(), this.searchPos_4(pos));
					ps.setFurro(true);
					ps.setCanPong(false);
					return true;
				}else if(num == 2) {
					ps.setCanPong(false);
					return false;
				}else{
					System.out.println("正しく入力してください");
				}
			}
		}	
		return false;
	}
	
	@Override
	public void doPong(Hai hai,int pos) {
		
		if(ps.isCanPong()  && !ps.isRiichi()){	
			hand.callPong(ps, hai.getID(), pos);
			ps.setFurro(true);
			ps.setCanPong(false);
		}
	}
	
	@Override
	public void canChow(Hai hai, int pos) {
		
		// Chow is only checked when pos is 3.
		if(pos == 3){
			hand.canChow(ps, hai.sendID());
		}
	}
	
	@Override
	public boolean check_doChow(Hai hai) {
		
		if(ps.isCanChow()  && !ps.isRiichi()){
			
			int num;
			while(true){
				
			num = this.getConsole("チーしますか?: yes 1 no 2");
			
			
			// doChow forms the meld from the hand positions of the chosen pair.
			if(num == 1){
				ArrayList<int[]> chowList = hand.getCanChowHai();
				// 組み合わせは両順で2つずつ記録されているので、2つおきに番号を付けて選ぶ
				int select = 0;
				while(chowList.size() > 2){
					for(int i=0;i<chowList.size();i+=2) {
						System.out.println((i/2+1)+": "+chowList.get(i)[0]+","+chowList.get(i)[1]);
					}
					// Choice k maps to list index (k-1)*2, so choice 2 picks index 2; with two or
					// fewer entries no menu is shown and index 0 is used.
					select = (this.getConsole("チーする組み合わせを選んでください")-1)*2;
					if(select >= 0 && select < chowList.size()) {
						break;
					}
				}
				int[] chowPos = new int[2];
				for(int i=0;i<2;i++) {
					// Each chosen tile kind is mapped to the first hand position that holds it,
					// comparing unsigned kinds.
					for(int j=0;j<hand.getMyHand().size();j++) {
						if(hand.getMyHand().get(j).sendID() == chowList.get(select)[i]) {
							chowPos[i] = j;
							break;
						}
					}
				}
				doChow(hai, chowPos);
				return true;
			}else if(num == 2){
				ps.setCanChow(false);
				return false;
			}else{
				System.out.println("正しく入力してください");
			}
			}
		}
		return false;
	}
	
	@Override
	public void doChow(Hai hai,int[] chowPos) {
		
		if(ps.isCanChow()  && !ps.isRiichi()){	
			
			int[] chowHai = new int[2];
			
			for(int i=0;i<2;i++) {
				// Positions are turned back into signed IDs so that a red tile keeps its flag in
				// the meld.
				chowHai[i] = hand.getMyHand().get(chowPos[i]).getID();
			}
			
			hand.callChow(ps,hai.getID(),chowHai.clone());
			System.out.println("鳴いた牌" + hai.getID());
			ps.setFurro(true);
			ps.setCanChow(false);
		}
	}
	

	@Override
	public void callRiichi() {

		// Riichi is only offered when tenpai with no open melds; answer 2 leaves every flag as it
		// was.
		if(ps.isTenpai() && !ps.isFurro()){
			
			int num;

			while(true){

				System.out.println("リーチ牌: "+hand.getRiichiHai());

				num = this.getConsole("リーチしますか: yes 1 or no 2");

				if(num == 1 || num == 2){
					break;
				}
				System.out.println("正確な値を入力してください");
			}

			if(num == 1){
				ps.setCallriici(true);
				ps.setIppatu(true);
				// Double riichi is set only while the first-turn flag is still on.
				if(ps.isFirstTurn()) {
					ps.setDoubleRiichi(true);
				}
				ps.setRiichi(true);
			}
			
			return;	
			}
		
		return;
	}
	
	
	/**
	 * One reader of System.in is shared by every prompt; input that fails to read or parse returns
	 * 0, which every prompt treats as invalid. The program ends when the input ends.
	 */
	public int getConsole(String message){

        BufferedReader br = Hand.console();
        System.out.println(message);
        int x=0;
        
        try{
            String buf = br.readLine();
            if(buf == null){
                System.exit(0);
            }
            x = Integer.parseInt(buf);
        }catch(IOException e){
        	x = 0;
        }catch(RuntimeException e){
   		   x = 0;
   	   	}
        return x;
		
	}
	
	
	public int searchPos_4(int pos) {
		
		int num=0;
		
		// Converts pos relative to this seat: seat 0 keeps it, and seat 1 subtracts one and wraps
		// -1 to 3, so 0 becomes 3.
		if(position == 0) {
			return pos;
		}else if(position == 1) {
			num = pos-1;
			if(num<0)
				num=3;
			return num;
		}else if(position == 2) {
			
			num = pos+2;
			if(num >= 4)
				num = 1;
			return num;
		}else{
			num = pos+1;
			return num;
		}
	}

	public void changePostion() {
		ps.setParent(false);
		// The seat advances by one; wrapping from 3 to 0 makes this seat parent, and the wind code
		// follows as seat plus 31.
		position++;
		if(position >=4) {
			position=0;
			ps.setParent(true);
		}
		this.myWind = position+31;
	}

	public Hand getHand() {
		return hand;
	}

	public int getPosition() {
		return position;
	}

	public int getMyPoint() {
		return myPoint;
	}

	public Rule getRule() {
		return rule;
	}

	public PlayerState getPs() {
		return ps;
	}
	
	public void setMyPoint(int myPoint) {
		this.myPoint = myPoint;
	}

	public void setHand(Hand hand) {
		this.hand = hand;
	}

	public void setRule(Rule rule) {
		this.rule = rule;
	}

	@Override
	public void setCalculater(Calculater calculater) {
		this.calculater = calculater;		
	}
}
