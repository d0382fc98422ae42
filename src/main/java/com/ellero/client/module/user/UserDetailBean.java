/*
 * Models a response envelope of code, msg and one DataBean describing a user. The DataBean carries
 * profile fields, location strings, check-in counters and a lexicon record typed by an outside
 * library class. Gson's @SerializedName binds each field to its JSON key, and the envelope and
 * DataBean implement Serializable so an instance can also go through Java serialization. Accessors
 * only read or write the public fields, with no checks.
 */
package com.ellero.client.module.user;

import com.client.ytkorean.library_base.module.lexicon.LexiconInfoBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserDetailBean implements Serializable {
	@SerializedName("code")
	public int code;
	/**
	 * This is null until set or when the response has no data key, so check it before reading
	 * nested fields.
	 */
	@SerializedName("data")
	public DataBean data;
	@SerializedName("msg")
	public String msg;

	public int getCode() {
		return code;
	}

	public DataBean getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Java serialization of this object also serializes every non-transient field value it
	 * reaches. The lexicon value's class must therefore be serializable too, or writing throws
	 * NotSerializableException.
	 */
	public static class DataBean implements Serializable{

		/**
		 * The JSON key is all lower case while the field is hCadets, so this annotation is what
		 * links them; without it, Gson's default naming would look for hCadets and miss the key.
		 * The accessors are ishCadets and sethCadets.
		 */
		@SerializedName("hcadets")
		public boolean hCadets;
		@SerializedName("clockDays")
		public int clockDays;
		@SerializedName("country")
		public String country;

		@SerializedName("sex")
		public int sex;
		@SerializedName("tuoAge")
		public int tuoAge;
		@SerializedName("id")
		public int id;
		@SerializedName("nickName")
		public String nickName;
		@SerializedName("icon")
		public String icon;
		/**
		 * isClock is an int rather than a boolean, so readers compare it to numbers, and it reads
		 * 0 when absent.
		 */
		@SerializedName("isClock")
		public int isClock;

		/**
		 * This is a long here, while the transcript bean keeps createTime as a String, so the two
		 * cannot be assigned to each other without conversion.
		 */
		@SerializedName("createTime")
		public long createTime;
		@SerializedName("language")
		public String language;
		@SerializedName("status")
		public int status;
		/**
		 * This uses the library's LexiconListBean type. The LexiconBean declared below is a
		 * separate type, so edits to one do not affect how this field is filled.
		 */
		@SerializedName("lexicon")
		public LexiconInfoBean.DataBean.LexiconListBean lexicon;

		@SerializedName("city")
		public String city;
		@SerializedName("openId")
		public String openId;
		@SerializedName("province")
		public String province;

		/**
		 * uid is a String while id is an int; they are separate fields, each filled from its own
		 * key.
		 */
		@SerializedName("uid")
		public String uid;

		public int getClockDays() {
			return clockDays;
		}

		public void setClockDays(int clockDays) {
			this.clockDays = clockDays;
		}

		public String getCountry() {
			return country;
		}

		public void setCountry(String country) {
			this.country = country;
		}

		public boolean ishCadets() {
			return hCadets;
		}

		public void sethCadets(boolean hCadets) {
			this.hCadets = hCadets;
		}

		public long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public String getLanguage() {
			return language;
		}

		public void setLanguage(String language) {
			this.language = language;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public LexiconInfoBean.DataBean.LexiconListBean getLexicon() {
			return lexicon;
		}

		public void setLexicon(LexiconInfoBean.DataBean.LexiconListBean lexicon) {
			this.lexicon = lexicon;
		}

		public int getSex() {
			return sex;
		}

		public void setSex(int sex) {
			this.sex = sex;
		}

		public int getTuoAge() {
			return tuoAge;
		}

		public void setTuoAge(int tuoAge) {
			this.tuoAge = tuoAge;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public int getIsClock() {
			return isClock;
		}

		public void setIsClock(int isClock) {
			this.isClock = isClock;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getNickName() {
			return nickName;
		}

		public void setNickName(String nickName) {
			this.nickName = nickName;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public String getOpenId() {
			return openId;
		}

		public void setOpenId(String openId) {
			this.openId = openId;
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		/**
		 * Describes one lexicon with its metadata and, in UserLexiconInfoBean, per-user counts.
		 * Unlike DataBean, it does not implement Serializable.
		 */
		public static class LexiconBean {
			/**
			 * createTime is a long and every count here is a primitive int, so a key missing from
			 * the JSON reads 0.
			 */
			@SerializedName("createTime")
			public long createTime;
			@SerializedName("id")
			public int id;
			@SerializedName("imgUrl")
			public String imgUrl;
			@SerializedName("name")
			public String name;
			@SerializedName("practice")
			public int practice;
			@SerializedName("sort")
			public int sort;
			@SerializedName("typeId")
			public int typeId;
			@SerializedName("userLexiconInfo")
			public UserLexiconInfoBean userLexiconInfo;
			@SerializedName("wordCount")
			public int wordCount;

			public long getCreateTime() {
				return createTime;
			}

			public int getId() {
				return id;
			}

			public String getImgUrl() {
				return imgUrl;
			}

			public String getName() {
				return name;
			}

			public int getPractice() {
				return practice;
			}

			public int getSort() {
				return sort;
			}

			public int getTypeId() {
				return typeId;
			}

			public UserLexiconInfoBean getUserLexiconInfo() {
				return userLexiconInfo;
			}

			public int getWordCount() {
				return wordCount;
			}

			public void setCreateTime(long createTime) {
				this.createTime = createTime;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setImgUrl(String imgUrl) {
				this.imgUrl = imgUrl;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setPractice(int practice) {
				this.practice = practice;
			}

			public void setSort(int sort) {
				this.sort = sort;
			}

			public void setTypeId(int typeId) {
				this.typeId = typeId;
			}

			public void setUserLexiconInfo(UserLexiconInfoBean userLexiconInfo) {
				this.userLexiconInfo = userLexiconInfo;
			}

			public void setWordCount(int wordCount) {
				this.wordCount = wordCount;
			}

			/**
			 * Groups four counts: collectCount, learningCount, masterCount and total. Nothing here
			 * checks that the first three add up to total; for example, 3, 5 and 2 may sit with
			 * any total.
			 */
			public static class UserLexiconInfoBean {
				@SerializedName("collectCount")
				public int collectCount;
				@SerializedName("learningCount")
				public int learningCount;
				@SerializedName("masterCount")
				public int masterCount;
				@SerializedName("total")
				public int total;

				public int getCollectCount() {
					return collectCount;
				}

				public int getLearningCount() {
					return learningCount;
				}

				public int getMasterCount() {
					return masterCount;
				}

				public int getTotal() {
					return total;
				}

				public void setCollectCount(int collectCount) {
					this.collectCount = collectCount;
				}

				public void setLearningCount(int learningCount) {
					this.learningCount = learningCount;
				}

				public void setMasterCount(int masterCount) {
					this.masterCount = masterCount;
				}

				public void setTotal(int total) {
					this.total = total;
				}
			}
		}
	}
}
