/*
 * Runs one round of a four-seat mahjong-style game over 136 tile IDs. firstInit builds the tile
 * template, randomTiles shuffles it into a 14-tile dead wall and a draw wall, and dealTiles gives
 * each seat 13 tiles from the wall's end. start then loops over draw, tsumo check, discard and
 * judgmentCall until a win or an empty wall. The step methods share turnPlayer, nowHai (the latest
 * discard), kanNumber (the next dead-wall slot) and the callRoop/finishRoop flags, so they depend
 * on being called in that order. randomTiles must run before any deal or draw, because removeLast
 * on an empty LinkedList throws NoSuchElementException.
 */
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Random;

public class Table {
	/**
	 * Draw wall; every deal and draw takes from its end with removeLast.
	 */
	protected LinkedList<Hai> wall;
	protected ArrayList<Person> players;
	protected Calculater calculater;
	
	
	/**
	 * Discards per seat, keyed by seat index 0 to playerNumber-1, in discard order.
	 */
	private HashMap<Integer,ArrayList<Hai>> playersDiscardedHai;
	/**
	 * Two die faces and their sum, filled by diceRoll.
	 */
	private int[] dice;
	/**
	 * Dead-wall tile IDs; a slot set to 0 has already been drawn. randomTiles fills only indices 0
	 * to 13.
	 */
	private int[] deadWall;
	/**
	 * Template of all 136 tile IDs; randomTiles copies it and leaves it unchanged.
	 */
	private int[] tiles;
	private final int deadwallNum = 18;
	private final int maxTiles = 136;
	private final int kindTiles = 37;
	
	private int roundWind;
	private int round;
	private int riichiBets;
	private int playerNumber;
	private int turnPlayer;
	/**
	 * Seat whose turn came just before; doPong receives it.
	 */
	private int turnPlayer_before;
	private int parentPlayer;
	/**
	 * Number of kan replacement draws so far, which is also the next dead-wall index to draw.
	 */
	private int kanNumber;
	private boolean titoFlag;
	/**
	 * Set while a call may still change the discard under review; judgmentCall repeats while it is
	 * true.
	 */
	private boolean callRoop;
	/**
	 * Set once the round ends by tsumo or ron, which stops both judgmentCall and start.
	 */
	private boolean finishRoop;
	private boolean finalTurn;
	private boolean roundFinish;
	
	/**
	 * The tile most recently discarded, checked by every call test.
	 */
	private Hai nowHai;
	private Rule rule;
	private Random rand;
	

	
	private YakuData winningYakuData;
	
	
	public Table(Rule rule,ArrayList<Person> players){
		this.players = players;
		this.rule = rule;
		firstInit();
	}
	
	/**
	 * Must run before any other step. It resets all round state and rebuilds the template, so it
	 * also serves to restart a table.
	 */
	public void firstInit(){
		wall		= new LinkedList<Hai>();
		calculater = new Calculater();
		playersDiscardedHai = new HashMap<Integer,ArrayList<Hai>>();
		dice		= new int[3];
		deadWall	= new int[deadwallNum];
		tiles		= new int[maxTiles];
		
		roundWind		=31;
		round 			= 0;
		riichiBets		= 0;
		playerNumber 	= players.size();
		turnPlayer		= 0;
		kanNumber		= 0;
		turnPlayer_before = 0;
		parentPlayer	= 0;
		titoFlag = false;
		callRoop = true;
		finishRoop = false;
		finalTurn = false;
		roundFinish = false;
		rand = new Random();
		// Each seat gets an empty discard list here, so indicate and discardHai can look one up
		// without a null check.
		for(int i=0; i < playerNumber; i++){
			playersDiscardedHai.put(i,new ArrayList<Hai>());
		}
		
		for(int i = 0; i < playerNumber; i ++){
			players.get(i).setCalculater(calculater);
		}
		
		for(int i=0; i <3 ; i++){
			dice[i] = 0;
		}
		for(int i=0; i < deadwallNum; i++){
			deadWall[i] = 0;
		}
		int counter = 0;
		// IDs that are multiples of 10 are skipped, which leaves 1-9, 11-19, 21-29 and 31-37. That
		// is 34 kinds times 4 copies, filling exactly 136 slots.
		for(int i = 0; i<=kindTiles; i++){
			if( i%10 != 0){
				for( int j = 0; j <4; j++){
					tiles[j+counter*4] = i;
				}
				counter++;
			}
		}
		
		//赤ドラ
		if( rule.is_AKADORA()){
			// One copy of a five is replaced by its negated ID. Slot 16 is the first of the four
			// 5s, since tile 5 is the fifth kind and 4*4 = 16. Slots 52-53 are two of the 15s, and
			// slot 88 is the first 25.
			tiles[16] = -5;
			tiles[52] = -15;
			tiles[53] = -15;
			tiles[88] = -25;
		}
		calculater.setDeadwall(deadWall);
		winningYakuData = new YakuData();
	}
	
	
	//親をランダムで決める,ランダムで決めた親を基準に座るプレイヤーを移動させる
	public void randomParent(){
		// Seats are numbered outward from the chosen dealer. With 4 players and random = 2, player
		// 2 gets position 0, then player 3 gets 1, player 0 gets 2 and player 1 gets 3.
		int random = (int)(Math.random() * playerNumber);
		parentPlayer = random;
		turnPlayer = parentPlayer;
		for(int i=0; i < playerNumber; i++){
			players.get(random).setPosition(i);
			random++;
			if(random >= playerNumber){
				random = 0;
			}
		}
	}
	
	public synchronized void randomTiles(){
		// The template is copied into a list so each pick can remove a random element. The first
		// 14 picks fill deadWall and the other 122 are appended to the existing wall.
		ArrayList<Integer> arrayTiles = new ArrayList<Integer>();
		for( int i=0; i < maxTiles; i++){
			arrayTiles.add(tiles[i]);
		}
		int random = 0;
		int counter = 0;
		int size = 0;
		while(true){
			size=arrayTiles.size();
			if(size == 0){break;}
			random = rand.nextInt(size);
			if( counter < 14){							//最初の14枚を王牌にする
				deadWall[counter] = arrayTiles.remove(random);
				counter++;
			}else{
				wall.add(new Hai(arrayTiles.remove(random)));			//残りは山に積む
			}
		}
	}
	
	public synchronized void dealTiles(){
		// Three passes of 4 tiles per seat, then 1 more each, gives 13 tiles per player, all taken
		// from the wall's end.
		for(int i=0; i < 3 ; i++){
			for(int j=0; j < playerNumber; j++){
				for(int k=0; k < 4; k++){
					players.get(j).firstDraw(wall.removeLast());
				}
			}
		}
		for(int i=0; i<playerNumber; i++){
			players.get(i).firstDraw(wall.removeLast());
		}
		for(int i=0; i<playerNumber; i++){
			players.get(i).sortHand();
		}
	}
	public synchronized void dealTiles(int num){
		// Deals one step of the same pattern per call. With 4 players, num 0 to 2 give each seat 4
		// tiles and num 3 gives each seat 1. The hands are not sorted here.
		if(num < playerNumber -1){
			for(int j=0; j < playerNumber; j++){
				for(int k=0; k < 4; k++){
					players.get(j).firstDraw(wall.removeLast());
				}
			}
		}else{
			for(int i=0; i<playerNumber; i++){
				players.get(i).firstDraw(wall.removeLast());
			}
		}
	}
	
	public void sortPlayersHand(){
		for(int i=0; i<playerNumber; i++){
			players.get(i).sortHand();
		}
	}
	
	public synchronized void diceRoll(){
		dice[0] = rand.nextInt(6)+1;
		dice[1] = rand.nextInt(6)+1;
		// The sum ranges from 2 to 12.
		dice[2] = dice[0] + dice[1];
	}
	
	public void indicate(){
		int size = 0;
		String message= "";
		// Prints the turn seat, each seat's discard IDs separated by commas, each seat's called
		// tiles and the number of tiles left in the wall.
		System.out.println("ターンプレイヤー: " + turnPlayer);
		for( int i = 0; i < playerNumber; i++){
			size = playersDiscardedHai.get(i).size();
			for(int j = 0; j < size; j++){
				message = message + playersDiscardedHai.get(i).get(j).getID() + ",";
			}
			System.out.println("プレイヤー" + (i+1) + "の捨て牌　:" + message);
			message ="";
		}
		for(int i = 0; i <playerNumber; i++){
			System.out.println("プレイヤー" + (i+1) + "の鳴いた牌　:" + players.get(i).furoIndicate() );
		}
		System.out.println("残りの牌の数:"+ wall.size());
	}
	
	//立直
	public void playerCallRiichi(){
		// Only riichi is declared here; points and the bet count change later, in judgmentCall.
		players.get(turnPlayer).callRiichi_API();
		
	}
	
	public void drawAndKan ( ){
		drawAndKan(wall.removeLast());
	}
	
	public synchronized void draw(){
		players.get(turnPlayer).draw(wall.removeLast());
	}
	
	public synchronized void draw_kan(){
		// Takes the replacement tile from deadWall[kanNumber], zeroes that slot and advances the
		// index, so repeated kans read slots 0, 1, 2 and so on in turn.
		players.get(turnPlayer).draw(new Hai(deadWall[kanNumber]));
		deadWall[kanNumber] = 0;
		kanNumber++;
	}
	
	public void tumo(){
		// The hand is copied after scoring, and the winning tile is the turn player's drawn tile
		// rather than nowHai.
		setRoundFinish(true);
		winningYakuData = players.get(turnPlayer).doCalculate_tumo();
		winningYakuData.setWinningHand(players.get(turnPlayer).getHand().clone());
		winningYakuData.setWinningHai(players.get(turnPlayer).getDrawHai());
	}
	
	public void ron(){
		setRoundFinish(true);
		// The win is scored on nowHai, which is then removed from the winner's hand before the hand
		// is copied.
		winningYakuData =players.get(turnPlayer).doCalculate_ron(nowHai);
		players.get(turnPlayer).getHand().removeHand(nowHai);
		winningYakuData.setWinningHand(players.get(turnPlayer).getHand().clone());
		winningYakuData.setWinningHai(nowHai);
	}
	
	public void drawAndKan ( Hai hai ){
		players.get(turnPlayer).draw(hai);
		// Each kan draws the next dead-wall slot through draw_kan, from index 0 upward. The loop
		// is skipped once finalTurn is set.
		while(players.get(turnPlayer).canMyKan() && !finalTurn){
				draw_kan();
		}
	}
	
	public void discardTile(int num){
		// Any discard clears this player's ippatsu.
		players.get(turnPlayer).getPs().setIppatu(false);
		// The discard is recorded in playersDiscardedHai here, as in the no-argument discardTile.
		nowHai = players.get(turnPlayer).discard(num);
		players.get(turnPlayer).sortHand();
		playersDiscardedHai.get(turnPlayer).add(nowHai);
	}
	
	public void discardTile(){
		players.get(turnPlayer).getPs().setIppatu(false);
		// A player already in riichi always discards the drawn tile. Otherwise callRiichi runs
		// before the discard.
		if(players.get(turnPlayer).getPs().isRiichi()){
			nowHai = players.get(turnPlayer).discardDrawHai();		
		}else{
			players.get(turnPlayer).callRiichi();				
			nowHai = players.get(turnPlayer).discard();
		}
		players.get(turnPlayer).sortHand();
		discardHai(turnPlayer, nowHai);
	}
	
	//非アクティブなプレイヤーが可能なコール一覧を調べる。
	public void check_call(){
		// Sets call flags for every seat except the discarder. Ron is always checked, while kan,
		// pon and chi are checked only before the final turn and only for players not in riichi.
		// Unlike judgmentCall, it does not clear earlier flags first.
		for(int i = 0; i < playerNumber; i ++){
			if(i != turnPlayer){
				players.get(i).canRon(nowHai);
				if(!finalTurn ){

					if(!players.get(i).getPs().isRiichi()){
						players.get(i).canMinKan(nowHai);
						players.get(i).canPong(nowHai);
						players.get(i).canChow(nowHai,turnPlayer);
					}
				}		
			}

		}
	}
	
	public void pong(){
		for(int i = 0; i < playerNumber; i++){
			players.get(i).getPs().setIppatu(false);
		}
		// turnPlayer must already be the caller here, so turnPlayer_before names the discarder.
		players.get(turnPlayer).doPong(nowHai,turnPlayer_before);
		players.get(turnPlayer).getPs().setCanPong(false);
	}
	
	public void chow(int[] chowHai){
		for(int i = 0; i < playerNumber; i++){
			players.get(i).getPs().setIppatu(false);
		}
		players.get(turnPlayer).doChow(nowHai, chowHai);
	}
	
	public void kan(){
		for(int i =0; i < playerNumber; i++){
			// Every other seat that completes an open kan takes the turn. No replacement tile is
			// drawn here.
			if(i != turnPlayer)
			if(players.get(i).doMinKan(nowHai,turnPlayer)){
				players.get(turnPlayer).getPs().setIppatu(false);
				turnPlayer = i;
				callRoop = true;
			}
		}
	}
	
	
	
	
	// 宣言・ロン・ダンカンの判定ループ 
	// runループ用
	public void judgmentCall(){
		// Each pass checks which calls are possible on nowHai, then resolves them in priority
		// order. Ron comes first, with the lowest seat index winning, then kan or pon, then chi.
		// Any kan, pon or chi makes the caller discard, which sets a new nowHai and forces another
		// pass.
		callRoop = true;
		while(callRoop && !finishRoop){
			callRoop = false;
			for(int i = 0; i < playerNumber; i ++){
				if(i != turnPlayer){
					// 前の捨て牌で立ったフラグを消してから調べ直す
					players.get(i).getPs().initCall();
					players.get(i).canRon(nowHai);
					if(!finalTurn ){

						if(!players.get(i).getPs().isRiichi()){
							players.get(i).canMinKan(nowHai);
							players.get(i).canPong(nowHai);
							players.get(i).canChow(nowHai,turnPlayer);
						}
					}

				}
			}
			
			for(int i = 0; i < playerNumber; i ++){
				if(i != turnPlayer){
					if(players.get(i).doRon(nowHai, i)){
						changeTurnPlayer(i);
						ron();
						finishRoop = true;
						break;
					}
				}
			}
			
			if(!finishRoop){
				// Riichi is paid for only once no one has called ron on the declaring discard. It
				// costs 1000 points and adds one bet to riichiBets.
				if(players.get(turnPlayer).getPs().isCallriici()){
					players.get(turnPlayer).changePoint(-1000);
					riichiBets++;
					players.get(turnPlayer).getPs().setCallriici(false);
				}
	
				for(int i = 0; i < playerNumber; i ++){
					if(i != turnPlayer){
						if(players.get(i).doMinKan(nowHai,turnPlayer)){
							players.get(turnPlayer).getPs().setIppatu(false);
							turnPlayer = i;
							// The kan replacement tile is taken from deadWall[kanNumber], and the
							// slot is cleared before drawAndKan looks for another kan.
							Hai rinsyanHai = new Hai (deadWall[kanNumber]);
							deadWall[kanNumber++] = 0;
							drawAndKan(rinsyanHai);
							// After the replacement draw and any further kans, the caller
							// discards. callRoop then re-examines the new nowHai.
							this.discardTile();
							callRoop = true;
						}else{
							if(players.get(i).check_doPong(nowHai,turnPlayer) == true){
								players.get(turnPlayer).getPs().setIppatu(false);
								turnPlayer = i;
								this.discardTile();
								callRoop = true;
							}
						}
					}
				}
				
				//チーの判定 (ポン・カンのあとは捨て牌が変わっているので行わない。捨てた本人には聞かない)
				for(int i = 0; i < playerNumber; i++){
					if(i != turnPlayer && !callRoop && players.get(i).check_doChow(nowHai)){
						players.get(turnPlayer).getPs().setIppatu(false);
						turnPlayer = i;
						this.discardTile();
						callRoop = true;
					}
				}
				if(!callRoop &&  finishRoop){
					
				}
			}
		}
	}
	

	//finalTurnかどうか
	public void check_finalTurn(){
		// When one tile is left, the draw that follows is the last one. Haitei is set on seats 0
		// to 3.
		if(wall.size() == 1){
			finalTurn = true;
			for(int i = 0; i < 4; i ++){
				players.get(i).getPs().setHaitei(true);
			}
			return;
		}
	}
	
	public void initPlayerState(){
		// Only the turn player's firstTurn is reset here, while every seat's call flags are
		// cleared.
		players.get(turnPlayer).firstTurn();
		for(int i = 0;i < playerNumber; i ++){
			players.get(i).ps.initCall();
		}
	}
	
	public void changeTurnPlayer(){
		turnPlayer_before = turnPlayer;
		// Seats wrap around: with 4 players, seat 3 passes the turn to seat 0.
		turnPlayer++;
		if(turnPlayer >= playerNumber){
			turnPlayer = 0;
		}
	}
	
	public void changeTurnPlayer( int num){
		turnPlayer_before = turnPlayer;
		turnPlayer = num;
	}
	
	//runループ
	public void start(){
		// One loop pass is one turn. The round ends when finishRoop is set by tsumo or ron, or
		// when the wall is empty after the turn moves on.
		callRoop = true;
		finishRoop = false;
		while(true){
			indicate();
			check_finalTurn();
			// drawAndKan takes from the wall's end and then performs any kans the player can make.
			drawAndKan();
			players.get(turnPlayer).sortHand();
			if(players.get(turnPlayer).winDraw()){
				tumo();
				finishRoop = true;
			}
			if(!finishRoop){
				this.discardTile();
				System.out.println("切られた牌:"+nowHai.getID());
				judgmentCall();
			}
			// Also reached when judgmentCall ended the round through ron.
			if(finishRoop){
				break;
			}
			players.get(turnPlayer).firstTurn();
			changeTurnPlayer();
			if(wall.isEmpty()){
				break;
			}
			initPlayerState();
		}
	}

	
	public void discardHai(int turnPlayer, Hai hai){
		// The seat index must be 0 to playerNumber-1; any other key has no list.
		playersDiscardedHai.get(turnPlayer).add(hai);
	}

	
	
	public void tito(){
		// Each tito method replaces the turn player's hand with a fixed set of 13 tiles through
		// firstDraw, then draws one fixed tile, giving a known 14-tile hand.
		players.get(turnPlayer).getHand().getMyHand().clear();
		players.get(turnPlayer).firstDraw(new Hai(1));
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(4));
		players.get(turnPlayer).firstDraw(new Hai(5));
		players.get(turnPlayer).firstDraw(new Hai(6));
		players.get(turnPlayer).firstDraw(new Hai(7));
		players.get(turnPlayer).firstDraw(new Hai(8));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).firstDraw(new Hai(31));
		players.get(turnPlayer).firstDraw(new Hai(31));
		players.get(turnPlayer).draw(new Hai(31));
	}
	public void tito2(){
		players.get(turnPlayer).getHand().getMyHand().clear();
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(4));
		players.get(turnPlayer).firstDraw(new Hai(6));
		players.get(turnPlayer).firstDraw(new Hai(7));
		players.get(turnPlayer).firstDraw(new Hai(8));
		players.get(turnPlayer).firstDraw(new Hai(12));
		players.get(turnPlayer).firstDraw(new Hai(13));
		players.get(turnPlayer).firstDraw(new Hai(14));
		players.get(turnPlayer).firstDraw(new Hai(15));
		players.get(turnPlayer).firstDraw(new Hai(23));
		players.get(turnPlayer).firstDraw(new Hai(24));
		players.get(turnPlayer).firstDraw(new Hai(25));
		players.get(turnPlayer).draw(new Hai(15));
	}
	public void tito3(){
		players.get(turnPlayer).getHand().getMyHand().clear();
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(4));
		players.get(turnPlayer).firstDraw(new Hai(4));
		players.get(turnPlayer).firstDraw(new Hai(22));
		players.get(turnPlayer).firstDraw(new Hai(23));
		players.get(turnPlayer).firstDraw(new Hai(24));
		players.get(turnPlayer).firstDraw(new Hai(25));
		players.get(turnPlayer).firstDraw(new Hai(25));
		players.get(turnPlayer).draw(new Hai(4));
	}
	public void tito4(){
		players.get(turnPlayer).getHand().getMyHand().clear();
		players.get(turnPlayer).firstDraw( new Hai(1));
		players.get(turnPlayer).firstDraw( new Hai(2));
		players.get(turnPlayer).firstDraw( new Hai(3));
		players.get(turnPlayer).firstDraw( new Hai(11));
		players.get(turnPlayer).firstDraw( new Hai(12));
		players.get(turnPlayer).firstDraw( new Hai(13));
		players.get(turnPlayer).firstDraw( new Hai(21));
		players.get(turnPlayer).firstDraw( new Hai(22));
		players.get(turnPlayer).firstDraw( new Hai(23));
		players.get(turnPlayer).firstDraw( new Hai(5));
		players.get(turnPlayer).firstDraw( new Hai(6));
		players.get(turnPlayer).firstDraw( new Hai(31));
		players.get(turnPlayer).firstDraw( new Hai(31));
		players.get(turnPlayer).draw(      new Hai(37));
		
	}
	
	public void tito5(){
		players.get(turnPlayer).getHand().getMyHand().clear();
		players.get(turnPlayer).firstDraw(new Hai(1));
		players.get(turnPlayer).firstDraw(new Hai(1));
		players.get(turnPlayer).firstDraw(new Hai(1));
		players.get(turnPlayer).firstDraw(new Hai(2));
		players.get(turnPlayer).firstDraw(new Hai(3));
		players.get(turnPlayer).firstDraw(new Hai(4));
		players.get(turnPlayer).firstDraw(new Hai(5));
		players.get(turnPlayer).firstDraw(new Hai(6));
		players.get(turnPlayer).firstDraw(new Hai(7));
		players.get(turnPlayer).firstDraw(new Hai(8));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).firstDraw(new Hai(9));
		players.get(turnPlayer).draw(new Hai(1));
	}
	
	
	
	
	//getter setter
	public LinkedList<Hai> getWall() {
		// Returns the live list, so changes made by the caller affect later draws.
		return wall;
	}


	public void setWall(LinkedList<Hai> wall) {
		this.wall = wall;
	}


	public ArrayList<Person> getPlayers() {
		return players;
	}

	public void setPlayers(ArrayList<Person> players) {
		// playerNumber is not recomputed here; only firstInit and setPlayerNumber change it.
		this.players = players;
	}



	



	public HashMap<Integer,ArrayList<Hai>> getPlayersDiscardedHai() {
		return playersDiscardedHai;
	}

	public void setPlayersDiscardedHai(HashMap<Integer,ArrayList<Hai>> playersDiscardedHai) {
		this.playersDiscardedHai = playersDiscardedHai;
	}

	public int[] getDice() {
		return dice;
	}

	public void setDice(int[] dice) {
		this.dice = dice;
	}

	public int[] getDeadWall() {
		// Returns the same array that firstInit gave to calculater.
		return deadWall;
	}

	public void setDeadWall(int[] deadWall) {
		this.deadWall = deadWall;
	}

	public int[] getTiles() {
		return tiles;
	}

	public void setTiles(int[] tiles) {
		this.tiles = tiles;
	}

	public int getRoundWind() {
		return roundWind;
	}

	public void setRoundWind(int roundWind) {
		this.roundWind = roundWind;
	}

	public int getRound() {
		return round;
	}

	public void setRound(int round) {
		this.round = round;
	}

	public int getRiichiBets() {
		return riichiBets;
	}

	public void setRiichiBets(int riichiBets) {
		this.riichiBets = riichiBets;
	}

	public int getPlayerNumber() {
		return playerNumber;
	}

	public void setPlayerNumber(int playerNumber) {
		this.playerNumber = playerNumber;
	}

	public int getTurnPlayer() {
		return turnPlayer;
	}

	public void setTurnPlayer(int turnPlayer) {
		this.turnPlayer = turnPlayer;
	}

	public Hai getNowHai() {
		return nowHai;
	}

	public void setNowHai(Hai nowHai) {
		this.nowHai = nowHai;
	}

	public Rule getRule() {
		return rule;
	}

	public void setRule(Rule rule) {
		this.rule = rule;
	}

	public Random getRand() {
		return rand;
	}

	public void setRand(Random rand) {
		this.rand = rand;
	}

	public int getDeadwallNum() {
		return deadwallNum;
	}

	public int getMaxTiles() {
		return maxTiles;
	}

	public int getKindTiles() {
		return kindTiles;
	}
	
	public int getParentPlayer(){
		return parentPlayer;
	}

	public int getKanNumber() {
		return kanNumber;
	}

	public boolean isFinalTurn() {
		return finalTurn;
	}

	public boolean isRoundFinish() {
		return roundFinish;
	}

	public void setRoundFinish(boolean roundFinish) {
		this.roundFinish = roundFinish;
	}

	public YakuData getWinningYakuData() {
		// Holds the empty YakuData from firstInit until tumo or ron replaces it.
		return winningYakuData;
	}

	
	
	
}
