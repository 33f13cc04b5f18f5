/*
 * Exposes the app's custom C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.melvivan.mcalgodb;

public final class Manifest {
public static final class permission {
public static final String C2D_MESSAGE="com.melvivan.mcalgodb.permission.C2D_MESSAGE";
}
}
