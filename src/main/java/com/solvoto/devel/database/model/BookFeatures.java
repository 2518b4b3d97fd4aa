/*
 * Pairs an id with a list of book features, comparing and hashing both through the Apache Commons
 * Lang builders.
 */
package com.solvoto.devel.database.model;

import com.solvoto.devel.model.book.BookFeatureModel;

import java.util.ArrayList;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class BookFeatures{
	
	private int id;
	/**
	 * Not initialised, so it stays null until setFeatures is called, and getFeatures can return
	 * null.
	 */
	private ArrayList<BookFeatureModel> features;
	
	@Override
	public boolean equals(Object o){
		if(this == o)return true;
		if(o == null || getClass() != o.getClass())return false;
		BookFeatures that = (BookFeatures) o;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(id, that.id);
		equalsBuilder.append(features, that.features);
		return equalsBuilder.isEquals();
	}//end equals()
	
	/**
	 * HashCodeBuilder starts at 17 and multiplies by 37 per appended value, adding 0 for a null
	 * list: with id 5 and no features the result is (17*37+5)*37 = 23458.
	 */
	@Override
	public int hashCode(){
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
		hashCodeBuilder.append(id);
		hashCodeBuilder.append(features);
		return hashCodeBuilder.toHashCode();
	}//end hashCode()
	
	public ArrayList<BookFeatureModel> getFeatures(){
		return features;
	}

	public int getId(){
		return id;
	}

	public void setFeatures(ArrayList<BookFeatureModel> features){
		this.features = features;
	}

	public void setId(int id){
		this.id = id;
	}

}//end BookFeatures
