/*
 * Plays a seat with no choices: each draw adds the tile to the hand and remembers it, and either
 * discard overload removes that same drawn tile and marks the seat as having thrown. Every call,
 * kan, riichi and win method either returns false or does nothing, so this seat never melds or
 * wins.
 */
package core;

public class Computer extends Person{
	
	
	public Computer(Rule rule,int position) {
		super(rule, position);
		// ID 0 is set here, against 1 set by Player.
		ID = 0;
	}

	@Override
	public void draw(Hai hai) {
		hand.addHand(hai);
		hand.copy();
		drawHai = hai;
		ps.setStatus(Status.DREW);
	}
	

	@Override
	public Hai discardDrawHai() {
		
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

	@Override
	public Hai discard() {
		ps.setStatus(Status.THREW);
		// Status is set before the removal; the tile removed is the first whose signed ID matches
		// the drawn one.
		return discardDrawHai();
	}

	@Override
	public Hai discard(int num) {
		ps.setStatus(Status.THREW);
		return discardDrawHai();
	}

	@Override
	public boolean check_doPong(Hai hai,int pos) {
		return false;
	}

	@Override
	public boolean check_doChow(Hai hai) {
		return false;
	}
	
	@Override
	public boolean doMinKan(Hai hai,int pos) {
	
		return false;
	}
	
	@Override
	public boolean doRon(Hai hai,int pos) {
		
		return false;
	}
	
	@Override
	public boolean canMyKan() {
		
		return false;
	}
	
	@Override
	public void callRiichi() {
		
	}
	
	@Override
	public boolean winDraw() {
		
		return false;
	}
	
	@Override
	public void canRon(Hai hai) {
		
	}
	@Override
	public void canMinKan(Hai hai) {
	}
	
	@Override
	public void canPong(Hai hai) {
		
	}
	
	@Override
	public void canChow(Hai hai, int turnPlayer) {
		
	}
	
	@Override
	public void doPong(Hai hai, int pos) {
		
	}
	
	

	@Override
	public void doChow(Hai hai, int[] chowHai) {
		
	}
	
}
