/*
 * Holds one calendar entry: a date string, a single-character select marker and an isToday flag,
 * settable through the constructors or the setters.
 */
package com.ellero.client.module.user;

import com.google.gson.annotations.SerializedName;

public class StudyCalBean {

	@SerializedName("date")
	public String date;

	@SerializedName("select")
	public char select;
	@SerializedName("isToday")
	public boolean isToday;

	/**
	 * This constructor leaves isToday at its default of false; use the three-argument constructor
	 * to mark the entry as today.
	 */
	public StudyCalBean(String date, char select) {
		this.date = date;
		this.select = select;
	}

	public StudyCalBean(String date, char select, boolean isToday) {
		this.date = date;
		this.select = select;
		this.isToday = isToday;
	}

	public String getDate() {
		return date;
	}

	public char getSelect() {
		return select;
	}

	public boolean isToday() {
		return isToday;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setSelect(char select) {
		this.select = select;
	}

	public void setToday(boolean today) {
		isToday = today;
	}
}
