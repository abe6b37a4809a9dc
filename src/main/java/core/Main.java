/*
 * Builds the rule, the seats and the table, then runs one game: tiles are shuffled, dice rolled
 * and hands dealt, seat 0 and round 0 are set, and play starts.
 */
package core;

import java.util.ArrayList;

public class Main {

	private ArrayList<Person> players;
	private Rule rule;
	private Table table;


	public static void main(String[] args) {

		Main game = new Main();

		game.firstInit();
		game.table.randomTiles();
		game.table.diceRoll();
		game.table.dealTiles();
		game.table.setTurnPlayer(0);
		game.table.setRound(0);
		game.table.start();

	}


	public void firstInit() {

		rule = new Rule();
		this.players = new ArrayList<>();

		// The rule gives three or four human seats; otherwise seat 0 is human and seats 1 to 3 are
		// computer.
		if(rule.is_THIRD()) {

			for(int i=0;i<3;i++) {
				players.add(new Player(rule, i));
			}

		}else if(rule.is_FORTH()) {

			for(int i=0;i<4;i++) {
				players.add(new Player(rule, i));
			}

		}else {

			players.add(new Player(rule, 0));
			for(int i=1;i<4;i++) {
				players.add(new Computer(rule, i));
			}
		}

		table = new Table(rule,players);
	}


}
