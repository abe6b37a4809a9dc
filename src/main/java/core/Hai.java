/*
 * Holds one tile as a non-negative kind ID plus a red flag taken from the sign of the constructor
 * argument; getID returns the signed form, sendID the plain kind.
 */
package core;

public class Hai implements Cloneable {
	
	
	private int ID;
	private boolean red;
	
	
	public Hai(int id) {
		if(id < 0) {
			this.red = true;
		}else {
			this.red = false;
		}
		// For example, new Hai(-5) is red, getID gives -5 and sendID gives 5.
		this.ID = Math.abs(id);
	}


	public int getID() {
		if(red) {
			return -ID;	
		}else {
			return ID;
		}
	}

	public int sendID() {
		return ID;
	}
	
	@Override
	public Hai clone() {
		try {
			return (Hai)super.clone();
		} catch (CloneNotSupportedException e) {
			throw new InternalError(e.toString());   
		}	
	}
}
