/*
 * Models a list response of user messages: an envelope with code, msg and a list of DataBean
 * entries. Each entry names a sender and a receiver and carries a type, a status, text content and
 * a createTime. It also has three optional nested objects: the parent comment, the sending user
 * and a video work. Gson's @SerializedName binds every field to its JSON key, and accessors only
 * read or write the public fields. None of these types implements Serializable, unlike the other
 * user beans.
 */
package com.ellero.client.module.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 用户消息
 */
public class UserMessageData{

	@SerializedName("code")
	public int code;
	/**
	 * This is null when the response has no data key and an empty list when it has an empty array,
	 * so callers iterating it must handle both cases.
	 */
	@SerializedName("data")
	public List<DataBean> data;
	@SerializedName("msg")
	public String msg;

	public int getCode() {
		return code;
	}

	public List<DataBean> getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setData(List<DataBean> data) {
		this.data = data;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static class DataBean {
		/**
		 * This is null when the message carries no parent comment, so check it before
		 * dereferencing.
		 */
		@SerializedName("parentComment")
		public ParentCommentBean parentComment;
		/**
		 * User ids here are Strings, while each record's own id is an int.
		 */
		@SerializedName("receivingUserId")
		public String receivingUserId;
		/**
		 * type, parentType and status are raw ints with no named constants here, and they read 0
		 * when the key is missing.
		 */
		@SerializedName("type")
		public int type;
		@SerializedName("senderUser")
		public SenderUserBean senderUser;
		/**
		 * This is null when the JSON has no videoUserWork object.
		 */
		@SerializedName("videoUserWork")
		public VideoUserWorkBean videoUserWork;
		/**
		 * parentId is stored apart from parentComment, and nothing keeps parentId equal to
		 * parentComment's id, so code must decide which one it relies on.
		 */
		@SerializedName("parentId")
		public int parentId;
		/**
		 * createTime is a long filled from a JSON number. Its unit is not set here, so readers
		 * must agree with the writer on it.
		 */
		@SerializedName("createTime")
		public long createTime;
		@SerializedName("id")
		public int id;
		@SerializedName("senderUserId")
		public String senderUserId;
		@SerializedName("parentType")
		public int parentType;
		@SerializedName("status")
		public int status;
		@SerializedName("content")
		public String content;

		public ParentCommentBean getParentComment() {
			return parentComment;
		}

		public String getReceivingUserId() {
			return receivingUserId;
		}

		public int getType() {
			return type;
		}

		public SenderUserBean getSenderUser() {
			return senderUser;
		}

		public VideoUserWorkBean getVideoUserWork() {
			return videoUserWork;
		}

		public int getParentId() {
			return parentId;
		}

		public long getCreateTime() {
			return createTime;
		}

		public int getId() {
			return id;
		}

		public String getSenderUserId() {
			return senderUserId;
		}

		public int getParentType() {
			return parentType;
		}

		public int getStatus() {
			return status;
		}

		public String getContent() {
			return content;
		}

		public void setParentComment(ParentCommentBean parentComment) {
			this.parentComment = parentComment;
		}

		public void setReceivingUserId(String receivingUserId) {
			this.receivingUserId = receivingUserId;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setSenderUser(SenderUserBean senderUser) {
			this.senderUser = senderUser;
		}

		public void setVideoUserWork(VideoUserWorkBean videoUserWork) {
			this.videoUserWork = videoUserWork;
		}

		public void setParentId(int parentId) {
			this.parentId = parentId;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setSenderUserId(String senderUserId) {
			this.senderUserId = senderUserId;
		}

		public void setParentType(int parentType) {
			this.parentType = parentType;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setContent(String content) {
			this.content = content;
		}

		/**
		 * Represents the comment a message replies to. It has both an id and a commentId, two
		 * separate ints each filled from its own key.
		 */
		public static class ParentCommentBean {
			@SerializedName("uid")
			public String uid;
			@SerializedName("commentId")
			public int commentId;
			@SerializedName("createTime")
			public long createTime;
			@SerializedName("type")
			public int type;
			@SerializedName("workId")
			public int workId;
			@SerializedName("id")
			public int id;
			/**
			 * likeNum is an int and reads 0 when missing, so a missing count and zero likes look
			 * the same.
			 */
			@SerializedName("likeNum")
			public int likeNum;
			@SerializedName("content")
			public String content;

			public String getUid() {
				return uid;
			}

			public int getCommentId() {
				return commentId;
			}

			public long getCreateTime() {
				return createTime;
			}

			public int getType() {
				return type;
			}

			public int getWorkId() {
				return workId;
			}

			public int getId() {
				return id;
			}

			public int getLikeNum() {
				return likeNum;
			}

			public String getContent() {
				return content;
			}

			public void setUid(String uid) {
				this.uid = uid;
			}

			public void setCommentId(int commentId) {
				this.commentId = commentId;
			}

			public void setCreateTime(long createTime) {
				this.createTime = createTime;
			}

			public void setType(int type) {
				this.type = type;
			}

			public void setWorkId(int workId) {
				this.workId = workId;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setLikeNum(int likeNum) {
				this.likeNum = likeNum;
			}

			public void setContent(String content) {
				this.content = content;
			}
		}

		/**
		 * Holds a minimal sender profile: icon and nickName for display, plus an int id and a
		 * String uid kept as separate fields.
		 */
		public static class SenderUserBean {
			@SerializedName("icon")
			public String icon;
			@SerializedName("nickName")
			public String nickName;
			@SerializedName("id")
			public int id;
			@SerializedName("uid")
			public String uid;

			public String getIcon() {
				return icon;
			}

			public String getNickName() {
				return nickName;
			}

			public int getId() {
				return id;
			}

			public String getUid() {
				return uid;
			}

			public void setIcon(String icon) {
				this.icon = icon;
			}

			public void setNickName(String nickName) {
				this.nickName = nickName;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setUid(String uid) {
				this.uid = uid;
			}

		}

		/**
		 * Represents the video work a message refers to, with counts, ids, a title and
		 * userVideoUrl as a plain string.
		 */
		public static class VideoUserWorkBean {
			@SerializedName("uid")
			public String uid;
			/**
			 * isSuperior is an int, not a boolean, so readers compare it to numbers, and it reads
			 * 0 when absent.
			 */
			@SerializedName("isSuperior")
			public int isSuperior;
			@SerializedName("likeNum")
			public int likeNum;
			@SerializedName("playNum")
			public int playNum;
			@SerializedName("videoId")
			public int videoId;
			/**
			 * This is kept as a plain string, and nothing here checks that it is a valid URL.
			 */
			@SerializedName("userVideoUrl")
			public String userVideoUrl;
			@SerializedName("roleId")
			public int roleId;
			@SerializedName("createTime")
			public long createTime;
			@SerializedName("id")
			public int id;
			@SerializedName("title")
			public String title;

			public String getUid() {
				return uid;
			}

			public int getIsSuperior() {
				return isSuperior;
			}

			public int getLikeNum() {
				return likeNum;
			}

			public int getPlayNum() {
				return playNum;
			}

			public int getVideoId() {
				return videoId;
			}

			public String getUserVideoUrl() {
				return userVideoUrl;
			}

			public int getRoleId() {
				return roleId;
			}

			public long getCreateTime() {
				return createTime;
			}

			public int getId() {
				return id;
			}

			public String getTitle() {
				return title;
			}

			public void setUid(String uid) {
				this.uid = uid;
			}

			public void setIsSuperior(int isSuperior) {
				this.isSuperior = isSuperior;
			}

			public void setLikeNum(int likeNum) {
				this.likeNum = likeNum;
			}

			public void setPlayNum(int playNum) {
				this.playNum = playNum;
			}

			public void setVideoId(int videoId) {
				this.videoId = videoId;
			}

			public void setUserVideoUrl(String userVideoUrl) {
				this.userVideoUrl = userVideoUrl;
			}

			public void setRoleId(int roleId) {
				this.roleId = roleId;
			}

			public void setCreateTime(long createTime) {
				this.createTime = createTime;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setTitle(String title) {
				this.title = title;
			}
		}
	}

}
