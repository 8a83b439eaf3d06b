/*
 * Holds one fixed array of integer styleable attribute ids.
 */
package com.almetor.vionapp;

public abstract class ResourceIds {
   // Styleable attribute ids
   public static final int[] attrIds = new int[]{2130969846, 2130969847, 2130969848, 2130969849};
}
