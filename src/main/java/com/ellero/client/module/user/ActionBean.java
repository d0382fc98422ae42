/*
 * Carries one action record made of badge, ftype and type integers plus an optional nested
 * UmengActionDomainBean holding an id, a jumpUrl and a questionsTypeCode. Each field is bound to a
 * JSON key through Gson's @SerializedName.
 */
package com.ellero.client.module.user;

import com.google.gson.annotations.SerializedName;

public class ActionBean {
	/**
	 * The annotation fixes the JSON key independently of the Java name. A field can therefore be
	 * renamed without changing what it reads, but changing the string changes the key.
	 */
	@SerializedName("badge")
	public int badge;
	@SerializedName("ftype")
	public int ftype;
	@SerializedName("type")
	public int type;
	/**
	 * This stays null when the JSON has no nested object under this key.
	 */
	@SerializedName("umengActionDomain")
	public UmengActionDomainBean umengActionDomain;

	public int getBadge() {
		return badge;
	}

	public int getFtype() {
		return ftype;
	}

	public int getType() {
		return type;
	}

	public UmengActionDomainBean getUmengActionDomain() {
		return umengActionDomain;
	}

	public void setBadge(int badge) {
		this.badge = badge;
	}

	public void setFtype(int ftype) {
		this.ftype = ftype;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUmengActionDomain(UmengActionDomainBean umengActionDomain) {
		this.umengActionDomain = umengActionDomain;
	}

	public static class UmengActionDomainBean {
		@SerializedName("id")
		public int id;
		@SerializedName("jumpUrl")
		public String jumpUrl;
		@SerializedName("questionsTypeCode")
		public String questionsTypeCode;

		public int getId() {
			return id;
		}

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getQuestionsTypeCode() {
			return questionsTypeCode;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setJumpUrl(String jumpUrl) {
			this.jumpUrl = jumpUrl;
		}

		public void setQuestionsTypeCode(String questionsTypeCode) {
			this.questionsTypeCode = questionsTypeCode;
		}
	}
}
