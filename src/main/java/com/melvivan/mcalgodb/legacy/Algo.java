/*
 * Plain record of one algorithm entry: a name that groups entries into situations, a type, the
 * move string, an image link and two integer values, exposed through getters and setters that
 * accept any value without checks.
 */
package com.melvivan.mcalgodb.legacy;

public class Algo
{
	private int id;
	private String algo = "-1", pllnom, type;
	private String imglink = "http://";
	private int pos, fav;
	public Algo () {
	}
	/**
	 * Fills every field except id, which stays 0 until setId is called.
	 */
	public Algo ( String pllnom, String type, String algo, int pos, int fav,
			      String imglink ) {
		this.pllnom = pllnom;
		this.algo = algo;
		this.type = type;
		this.pos = pos;
		this.fav = fav;
		this.imglink = imglink;
	}
	public int getId () {
		return id;
	}

	public void setId ( int id ) {
		this.id = id;
	}

	public String getpllnom () {
		return pllnom;
	}

	public void setpllnom ( String pllnom ) {
		this.pllnom = pllnom;
	}

	public String gettype () {
		return type;
	}

	public void settype ( String type ) {
		this.type = type;
	}

	public String getalgo () {
		return algo;
	}

	public void setalgo ( String algo ) {
		this.algo = algo;
	}

	public void setimglink ( String s ) {
		this.imglink = s;
	}

	public String getimglink () {
		return imglink;
	}

	public void setpos ( int pos ) {
		this.pos = pos;
	}

	public void setfav ( int fav ) {
		this.fav = fav;
	}

	public int getfav () {
		return fav;
	}

	public int getpos () {
		return pos;
	}
	@Override
	public String toString() {
		return "nom : " + pllnom + " / algo : " + algo + " / type : " + type;
	}
}
