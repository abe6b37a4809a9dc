/*
 * Holds the state every seat shares: hand, drawn tile, points, seat position with its wind code,
 * per-seat flags and the scoring calculator. Subclasses decide discards, calls and wins, while the
 * shared methods draw, score a self-draw or a claimed discard, print the hand and melds, and move
 * the seat. setCalculater must run before either doCalculate method.
 */
package core;

import java.util.ArrayList;

public abstract class Person {
	
	
	protected int ID=0;
	protected ArrayList<Integer> waitWinningHai;
	protected Calculater calculater;
	protected int position;
	protected int myWind;
	protected int myPoint;
	protected Hai drawHai;
	protected Hand hand;
	protected Rule rule;
	protected PlayerState ps;
	

	
	public Person(Rule rule,int position) {	
		this.rule = rule;
		this.position = position;
		// The wind code is seat plus 31, so seat 0 gets 31 and seat 3 gets 34; setPosition keeps
		// the same rule.
		this.myWind = position + 31;
		// firstInit reads myWind and position, so both are set before it runs.
		firstInit();
	}
	
	public void draw(Hai hai) {
		hand.addHand(hai);
		hand.copy();
		drawHai = hai;
		ps.setStatus(Status.DREW);
	}
	
	public abstract Hai discard();	
	
	public abstract Hai discard(int num);

	
	public abstract boolean check_doPong(Hai hai,int pos);
	
	
	public abstract boolean check_doChow(Hai hai);

	
	public abstract void doPong(Hai hai, int pos);
	
	public abstract void doChow(Hai hai, int[] chowPos);
	
	public abstract boolean doMinKan(Hai hai,int pos);

	public abstract boolean doRon(Hai hai,int pos);
	
	public abstract boolean canMyKan();
	
	public abstract void callRiichi();
	
	public abstract boolean winDraw();
	
	public abstract void canRon(Hai hai);
	
	public abstract void canMinKan(Hai hai);
	
	public abstract void canPong(Hai hai);
	
	public abstract void canChow(Hai hai, int turnPlayer);
	
	public void firstInit() {
		
		waitWinningHai = new ArrayList<>();
		this.hand = new Hand(rule);
		// Every seat starts at 25000 points, and only seat 0 is marked parent.
		this.myPoint = 25000;
		this.ps = new PlayerState(myWind); 
		if(position == 0) {
			ps.setParent(true);
		}
	}
	
	
	//指定した手牌が立直牌かどうかのチェックを行う
	public boolean check_riichiHai(int num){
		
		if(hand.getRiichiHai().contains(hand.getMyHand().get(num).sendID())){
			
			return true;
		}	
		
		return false;
	}

		

	public void firstDraw(Hai hai){
		
		// Unlike draw, the deal only adds the tile, so drawHai and the status are left as they
		// were.
		hand.addHand(hai);
	}
	
	
	public void callRiichi_API(){
		
		ps.setCallriici(true);
		ps.setIppatu(true);
		if(ps.isFirstTurn()) {
			ps.setDoubleRiichi(true);
		}
		ps.setRiichi(true);
	}
	
	public Hai discardDrawHai(){
		
		int num = 0;
		int size = hand.getMyHand().size();
		
		for(int i=0;i<size;i++){
			
			int id = hand.getMyHand().get(i).getID();
			
			// Matching is on the signed ID, so a red drawn tile only matches the red copy; if
			// nothing matches, num stays 0 and the first tile is removed.
			if(id == drawHai.getID()){
				num = i;
				break;
			}
		}
		
		return hand.getMyHand().remove(num);
	}
	

	public void sortHand(){
		
		hand.sort();
	}
	
	
	public String furoIndicate(){

		String message="";
		int[] furo = hand.getFuro().clone();

		// Joins 20 meld counts with commas, so furo must hold at least 20 entries.
		for(int i=0;i<19;i++) {

			message += furo[i]+",";
			
		}

		message += furo[19];
		return message;
	}


	public YakuData doCalculate_tumo(){

		calculater.setRedNumber(hand.examineRedHai());
		calculater.calcHavehai(false,drawHai.sendID(),ps,hand.getFuro().clone(),hand.getHaveHai().clone());
		calculater.getYakuData().calcPoint(ps.isParent());
		calculater.getYakuData().indicateYaku();


		// The drawn tile leaves the hand after scoring, which returns the hand to its size before
		// the draw.
		hand.removeHand(drawHai);

		return calculater.getYakuData().clone();
	}

	public YakuData doCalculate_ron(Hai hai){

		// A fresh copy of the claimed tile, keeping its red flag, joins the hand, and hand.copy()
		// runs before scoring as in draw; the tile is not removed afterwards.
		hand.addHand(new Hai(hai.getID()));
		hand.copy();

		calculater.setRedNumber(hand.examineRedHai());
		calculater.calcHavehai(true,hai.sendID(),ps,hand.getFuro().clone(),hand.getHaveHai().clone());
		calculater.getYakuData().calcPoint(ps.isParent());
		calculater.getYakuData().indicateYaku();
		
		return calculater.getYakuData().clone();
		
	}
		
	public void firstTurn(){
		
		ps.setFirstTurn(false);
	}
	
	public void indicate(){
		
		int size = hand.getMyHand().size();
		
		String message="[";
		
		for(int i=0;i<size;i++){
			if(i+1 == size){
				// Signed IDs are printed, for example [1,-5,9], so red tiles show as negative.
				message += hand.getMyHand().get(i).getID();
			}else{
				message += hand.getMyHand().get(i).getID()+",";
			}
		}
		
		message +="]";
		message +="\n";
		System.out.print(message);
		
	}
	
		
	public void changePoint(int num){
		
		this.myPoint += num;
	}
	
	// getter start

	public int getID() {
		return ID;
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
	
	// getter end
	
	// setter start

	public void setCalculater(Calculater calculater) {
		this.calculater = calculater;
	}

	public void setPosition(int position) {
		
		// Parent is cleared first so that only seat 0 ends up parent, and the new wind code is
		// passed to the state as well.
		ps.setParent(false);
		this.position = position;
		if(position ==0 ) {
			ps.setParent(true);
		}
		this.myWind = this.position+31;
		ps.setMyWind(myWind);
	}
	
	/// setter end

	
	public Hai getDrawHai() {
		return drawHai;
	}

}
