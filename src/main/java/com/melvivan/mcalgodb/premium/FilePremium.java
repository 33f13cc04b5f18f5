/*
 * Immutable record of one premium pack file, holding its display name, its image name prefix and
 * its raw resource id.
 */
package com.melvivan.mcalgodb.premium;

public class FilePremium {
	private final String name;
	private final String imageName;
	private final int    idFile;


	public FilePremium(String name, String imageName, int idFile) {
		this.name = name;
		this.imageName = imageName;
		this.idFile = idFile;
	}

	public String getName() {
		return name;
	}

	public String getImageName() {
		return imageName;
	}

	public int getIdFile() {
		return idFile;
	}
}
