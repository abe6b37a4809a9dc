/*
 * Orders tiles by unsigned kind, so a red tile and a plain tile of the same kind compare equal.
 */
package core;

import java.util.Comparator;

public class HaiSort implements Comparator<Hai>{
	
	@Override
	public int compare(Hai hai1,Hai hai2){
		
		int no1 = hai1.sendID();
		int no2 = hai2.sendID();
		
		if(no1 > no2){
			return 1;
		}else if(no1 == no2){
			return 0;
		}else{
			return -1;
		}
	}

}
