/*
 * Subclass of AddNewObjectAbs whose createObject does nothing and whose getAdUnitId returns a
 * fixed string.
 */
package com.belbetia;

import com.mitedor.AddNewObjectAbs;

public class AddNewObjectAbsPro  extends AddNewObjectAbs  {
	
	@Override
	public void createObject(){
	}
	
	@Override
	public String getAdUnitId(){
		return "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	}

}
