/*
 * Models one server response: a status code and message around a payload of banner entries (an
 * image plus a target URL) and a list of categories, each with its own list of video works.
 * Categories sort by their sort field. The video-work type and the four row types at the bottom
 * implement MultiItemEntity, so one multi-item recycler adapter can mix title, video, refresh and
 * banner-ad rows and choose a layout per row from getItemType. Video works and every object nested
 * in them are Parcelable, and each writeToParcel must keep the same field order as its Parcel
 * constructor, because a Parcel carries no field names.
 */
package com.ellero.client.module.recommend;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Outer envelope. The fields are public, so callers may read them directly or through the getters,
 * and both give the same value. Nothing here checks code or msg before data is used, so data can
 * be null whenever it was never set.
 */
public class PopularVideoBean {

    /**
     * Status value as a plain int. No code in this class interprets it or compares it to a success
     * value.
     */
    public int code;
    public DataBean data;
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
     * Payload with two independent lists, both null until set. The accessors are named
     * getHomeSmall and setHomeSmall, but they read and write the field homeSmalls, so code that
     * binds by field name sees "homeSmalls".
     */
    public static class DataBean {
        /**
         * Holds the same HomeSmallBean type that ADBean wraps, so this list can be passed straight
         * to the ADBean constructor to build one ad row.
         */
        public List<HomeSmallBean> homeSmalls;
        /**
         * Categories in the order they were set. Sorting them by sort relies on
         * VideoPlayTypesBean.compareTo.
         */
        public List<VideoPlayTypesBean> videoPlayTypes;

        public List<HomeSmallBean> getHomeSmall() {
            return homeSmalls;
        }

        public List<VideoPlayTypesBean> getVideoPlayTypes() {
            return videoPlayTypes;
        }

        public void setHomeSmall(List<HomeSmallBean> homeSmalls) {
            this.homeSmalls = homeSmalls;
        }

        public void setVideoPlayTypes(List<VideoPlayTypesBean> videoPlayTypes) {
            this.videoPlayTypes = videoPlayTypes;
        }

        /**
         * Banner entry holding an image URL to show and a URL to open. It is neither Parcelable
         * nor a MultiItemEntity, so it reaches the list only inside an ADBean.
         */
        public static class HomeSmallBean {
            public String gotoUrl;
            public String imageUrl;

            public String getGotoUrl() {
                return gotoUrl;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setGotoUrl(String gotoUrl) {
                this.gotoUrl = gotoUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        /**
         * One category: icon, id, sort key, label text and its video works. Being Comparable, a
         * List of these can be passed to Collections.sort with no comparator, which orders them by
         * sort.
         */
        public static class VideoPlayTypesBean implements Comparable<VideoPlayTypesBean> {
            public String icon;
            public int id;
            /**
             * Ordering key read by compareTo: a lower value sorts earlier. id and text play no
             * part in ordering.
             */
            public int sort;
            public String text;
            /**
             * Videos of this category. Each element also serves as a recycler row of type
             * TYPE_VIDEO.
             */
            public List<VideoUserWorksBean> videoUserWorks;

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public int getSort() {
                return sort;
            }

            public String getText() {
                return text;
            }

            public List<VideoUserWorksBean> getVideoUserWorks() {
                return videoUserWorks;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setVideoUserWorks(List<VideoUserWorksBean> videoUserWorks) {
                this.videoUserWorks = videoUserWorks;
            }

            @Override
            public int compareTo(VideoPlayTypesBean o) {
                // Ascending by sort. For example, this.sort = 2 and o.sort = 7 gives 2 - 7 = -5,
                // so this category comes first. Equal sort values give 0, and the stable
                // Collections.sort then keeps their existing order. A null argument throws
                // NullPointerException from o.getSort().
                return this.sort - o.getSort();
            }

            /**
             * One video work. It is a recycler row and is Parcelable, so it can travel inside an
             * Intent or Bundle with its user, labels, roles, hot and new sub-lists, and the
             * custom* fields. Every field listed here except the two constants is written to the
             * Parcel.
             */
            public static class VideoUserWorksBean implements MultiItemEntity, Parcelable {
                public int commentCount;
                public long createTime;
                public int id;
                public int isSuperior;
                public int likeNum;
                public int playNum;
                public int roleId;
                public String title;
                public String userVideoUrl;
                public String uid;
                public UserBean user;
                public String videoCoverImageUrl;
                /**
                 * Nested Parcelable written with writeToParcel's flags and rebuilt with its own
                 * class loader. It stays null when unset, and that null survives the round trip.
                 */
                public VideoFailarmy videoFailarmy;
                public int videoId;
                public String videoTitle;
                /**
                 * Hot and new works share one shape (id, uid, videoId, userIcon, nickName) but are
                 * separate classes, each parceled with its own CREATOR.
                 */
                public List<HotUserWorks> hotUserWorks;
                public List<NewUserWorks> newUserWorks;
                public List<VideoLabelsBean> videoLabels;
                public List<VideoRoles> videoRoles;
                public int playId;
                /**
                 * Like state. Its setter is setLike, not setIsLike. In the Parcel it is stored as
                 * one byte.
                 */
                public boolean isLike;
                /**
                 * Takes CUSTOMLOCATIONTYPELEFT or CUSTOMLOCATIONTYPERIGHT. A new instance starts
                 * at 0, which equals CUSTOMLOCATIONTYPELEFT. It is the first value written to and
                 * read from the Parcel.
                 */
                public int customLocationType;
                /**
                 * These two indexes and customIsWatchUserWork are written as the last three values
                 * of the Parcel. This class stores them and does not interpret them.
                 */
                public int customParentDataIndex;
                public int customCurrentIndex;
                public boolean customIsWatchUserWork;


                /**
                 * Values for customLocationType. They are static, so they are not parceled.
                 */
                public static final int CUSTOMLOCATIONTYPELEFT = 0;
                public static final int CUSTOMLOCATIONTYPERIGHT = 1;

                public int getCommentCount() {
                    return commentCount;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public int getCustomCurrentIndex() {
                    return customCurrentIndex;
                }

                public int getCustomLocationType() {
                    return customLocationType;
                }

                public int getCustomParentDataIndex() {
                    return customParentDataIndex;
                }

                public List<HotUserWorks> getHotUserWorks() {
                    return hotUserWorks;
                }

                public int getId() {
                    return id;
                }

                public int getIsSuperior() {
                    return isSuperior;
                }

                public int getLikeNum() {
                    return likeNum;
                }

                public List<NewUserWorks> getNewUserWorks() {
                    return newUserWorks;
                }

                public int getPlayId() {
                    return playId;
                }

                public int getPlayNum() {
                    return playNum;
                }

                public int getRoleId() {
                    return roleId;
                }

                public String getTitle() {
                    return title;
                }

                public String getUid() {
                    return uid;
                }

                public UserBean getUser() {
                    return user;
                }

                public String getUserVideoUrl() {
                    return userVideoUrl;
                }

                public String getVideoCoverImageUrl() {
                    return videoCoverImageUrl;
                }

                public VideoFailarmy getVideoFailarmy() {
                    return videoFailarmy;
                }

                public int getVideoId() {
                    return videoId;
                }

                public List<VideoLabelsBean> getVideoLabels() {
                    return videoLabels;
                }

                public List<VideoRoles> getVideoRoles() {
                    return videoRoles;
                }

                public String getVideoTitle() {
                    return videoTitle;
                }

                public boolean isCustomIsWatchUserWork() {
                    return customIsWatchUserWork;
                }

                public boolean isLike() {
                    return isLike;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setCustomCurrentIndex(int customCurrentIndex) {
                    this.customCurrentIndex = customCurrentIndex;
                }

                public void setCustomIsWatchUserWork(boolean customIsWatchUserWork) {
                    this.customIsWatchUserWork = customIsWatchUserWork;
                }

                public void setCustomLocationType(int customLocationType) {
                    this.customLocationType = customLocationType;
                }

                public void setCustomParentDataIndex(int customParentDataIndex) {
                    this.customParentDataIndex = customParentDataIndex;
                }

                public void setHotUserWorks(List<HotUserWorks> hotUserWorks) {
                    this.hotUserWorks = hotUserWorks;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsSuperior(int isSuperior) {
                    this.isSuperior = isSuperior;
                }

                /**
                 * The parameter is named like, and it is assigned to isLike. It is the only setter
                 * whose name drops the field's "is" prefix.
                 */
                public void setLike(boolean like) {
                    isLike = like;
                }

                public void setLikeNum(int likeNum) {
                    this.likeNum = likeNum;
                }

                public void setNewUserWorks(List<NewUserWorks> newUserWorks) {
                    this.newUserWorks = newUserWorks;
                }

                public void setPlayId(int playId) {
                    this.playId = playId;
                }

                public void setPlayNum(int playNum) {
                    this.playNum = playNum;
                }

                public void setRoleId(int roleId) {
                    this.roleId = roleId;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public void setUserVideoUrl(String userVideoUrl) {
                    this.userVideoUrl = userVideoUrl;
                }

                public void setVideoCoverImageUrl(String videoCoverImageUrl) {
                    this.videoCoverImageUrl = videoCoverImageUrl;
                }

                public void setVideoFailarmy(VideoFailarmy videoFailarmy) {
                    this.videoFailarmy = videoFailarmy;
                }

                public void setVideoId(int videoId) {
                    this.videoId = videoId;
                }

                public void setVideoLabels(List<VideoLabelsBean> videoLabels) {
                    this.videoLabels = videoLabels;
                }

                public void setVideoRoles(List<VideoRoles> videoRoles) {
                    this.videoRoles = videoRoles;
                }

                public void setVideoTitle(String videoTitle) {
                    this.videoTitle = videoTitle;
                }

                /**
                 * Always PopularMultiItem.TYPE_VIDEO; the adapter picks the video layout from it.
                 */
                @Override
                public int getItemType() {
                    return PopularMultiItem.TYPE_VIDEO;
                }

                @Override
                public int describeContents() {
                    // 0 declares that the parcel holds no file descriptors. Every Parcelable here
                    // returns the same value.
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // This write order is the Parcel layout, and the Parcel constructor below
                    // reads in exactly this order. Adding, removing or moving a field on one side
                    // only shifts every later read. For example, swapping uid and title here alone
                    // would put the title text into uid on the receiving side.
                    dest.writeInt(this.customLocationType);
                    dest.writeInt(this.id);
                    dest.writeString(this.uid);
                    dest.writeString(this.title);
                    dest.writeInt(this.videoId);
                    dest.writeInt(this.roleId);
                    dest.writeInt(this.playNum);
                    dest.writeInt(this.isSuperior);
                    dest.writeString(this.userVideoUrl);
                    dest.writeString(this.videoCoverImageUrl);
                    dest.writeLong(this.createTime);
                    dest.writeInt(this.commentCount);
                    dest.writeInt(this.playId);
                    // A boolean goes out as byte 1 or 0. The reader treats any non-zero byte as
                    // true.
                    dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
                    // writeParcelable records the class name before the object's own fields, and a
                    // null user is written as a null marker that reads back as null.
                    dest.writeParcelable(this.user, flags);
                    dest.writeInt(this.likeNum);
                    dest.writeString(this.videoTitle);
                    // writeTypedList writes the element count and then each element through its
                    // own writeToParcel. A null list is written as -1, and createTypedArrayList
                    // turns that back into null, so null and empty lists stay distinct.
                    dest.writeTypedList(this.videoLabels);
                    dest.writeTypedList(this.hotUserWorks);
                    dest.writeTypedList(this.newUserWorks);
                    dest.writeParcelable(this.videoFailarmy, flags);
                    dest.writeTypedList(this.videoRoles);
                    dest.writeInt(this.customParentDataIndex);
                    dest.writeInt(this.customCurrentIndex);
                    // Last value written. It must also be the last value read, or reads run past
                    // the end of this object's data.
                    dest.writeByte(this.customIsWatchUserWork ? (byte) 1 : (byte) 0);
                }

                /**
                 * Leaves every field at its default: 0, false or null. customLocationType
                 * therefore starts as CUSTOMLOCATIONTYPELEFT.
                 */
                public VideoUserWorksBean() {
                }

                /**
                 * Reads fields in the same order writeToParcel wrote them, one call per value.
                 * Each read type must match the write: readLong for createTime, readByte for the
                 * booleans.
                 */
                public VideoUserWorksBean(Parcel in) {
                    this.customLocationType = in.readInt();
                    this.id = in.readInt();
                    this.uid = in.readString();
                    this.title = in.readString();
                    this.videoId = in.readInt();
                    this.roleId = in.readInt();
                    this.playNum = in.readInt();
                    this.isSuperior = in.readInt();
                    this.userVideoUrl = in.readString();
                    this.videoCoverImageUrl = in.readString();
                    this.createTime = in.readLong();
                    this.commentCount = in.readInt();
                    this.playId = in.readInt();
                    this.isLike = in.readByte() != 0;
                    // The class loader lets readParcelable load the class whose name
                    // writeParcelable stored ahead of the user's fields.
                    this.user = in.readParcelable(UserBean.class.getClassLoader());
                    this.likeNum = in.readInt();
                    this.videoTitle = in.readString();
                    // Each list is rebuilt with the CREATOR of the type it was written as. Reading
                    // hotUserWorks with NewUserWorks.CREATOR would compile, but it would yield the
                    // wrong class.
                    this.videoLabels = in.createTypedArrayList(VideoLabelsBean.CREATOR);
                    this.hotUserWorks = in.createTypedArrayList(HotUserWorks.CREATOR);
                    this.newUserWorks = in.createTypedArrayList(NewUserWorks.CREATOR);
                    this.videoFailarmy = in.readParcelable(VideoFailarmy.class.getClassLoader());
                    this.videoRoles = in.createTypedArrayList(VideoRoles.CREATOR);
                    this.customParentDataIndex = in.readInt();
                    this.customCurrentIndex = in.readInt();
                    this.customIsWatchUserWork = in.readByte() != 0;
                }

                /**
                 * Android finds this public static field named CREATOR when rebuilding instances,
                 * for example through readParcelable or createTypedArrayList. newArray gives typed
                 * arrays of the requested size filled with nulls.
                 */
                public static final Creator<VideoUserWorksBean> CREATOR = new Creator<VideoUserWorksBean>() {
                    @Override
                    public VideoUserWorksBean createFromParcel(Parcel source) {
                        return new VideoUserWorksBean(source);
                    }

                    @Override
                    public VideoUserWorksBean[] newArray(int size) {
                        return new VideoUserWorksBean[size];
                    }
                };

                /**
                 * Entry in a work's hot list. The nickName field is declared among the getters,
                 * but it is parceled last, after userIcon.
                 */
                public static class HotUserWorks implements Parcelable {
                    public int id;
                    public String uid;
                    public String userIcon;
                    public int videoId;

                    public int getId() {
                        return id;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String nickName;

                    public String getUid() {
                        return uid;
                    }

                    public String getUserIcon() {
                        return userIcon;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public void setUserIcon(String userIcon) {
                        this.userIcon = userIcon;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order on the wire is id, uid, videoId, userIcon, nickName, and the
                        // Parcel constructor below reads in the same order.
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeInt(this.videoId);
                        dest.writeString(this.userIcon);
                        dest.writeString(this.nickName);
                    }

                    public HotUserWorks() {
                    }

                    public HotUserWorks(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.videoId = in.readInt();
                        this.userIcon = in.readString();
                        this.nickName = in.readString();
                    }

                    public static final Creator<HotUserWorks> CREATOR = new Creator<HotUserWorks>() {
                        @Override
                        public HotUserWorks createFromParcel(Parcel source) {
                            return new HotUserWorks(source);
                        }

                        @Override
                        public HotUserWorks[] newArray(int size) {
                            return new HotUserWorks[size];
                        }
                    };
                }

                /**
                 * Same fields and same Parcel layout as HotUserWorks, but a separate type, so each
                 * list keeps its own element class after a round trip.
                 */
                public static class NewUserWorks implements Parcelable {
                    public int id;
                    public String uid;
                    public int videoId;
                    public String userIcon;
                    public String nickName;

                    public int getId() {
                        return id;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public String getUserIcon() {
                        return userIcon;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    public void setUserIcon(String userIcon) {
                        this.userIcon = userIcon;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order on the wire is id, uid, videoId, userIcon, nickName, matching the
                        // constructor below.
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeInt(this.videoId);
                        dest.writeString(this.userIcon);
                        dest.writeString(this.nickName);
                    }

                    public NewUserWorks() {
                    }

                    public NewUserWorks(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.videoId = in.readInt();
                        this.userIcon = in.readString();
                        this.nickName = in.readString();
                    }

                    public static final Creator<NewUserWorks> CREATOR = new Creator<NewUserWorks>() {
                        @Override
                        public NewUserWorks createFromParcel(Parcel source) {
                            return new NewUserWorks(source);
                        }

                        @Override
                        public NewUserWorks[] newArray(int size) {
                            return new NewUserWorks[size];
                        }
                    };
                }

                /**
                 * The work's author. It is written inside VideoUserWorksBean through
                 * writeParcelable and read back with this class's loader.
                 */
                public static class UserBean implements Parcelable {
                    public String icon;
                    public int id;
                    public String nickName;
                    public int sex;
                    public String uid;

                    public String getIcon() {
                        return icon;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getNickName() {
                        return nickName;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public String getUid() {
                        return uid;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setNickName(String nickName) {
                        this.nickName = nickName;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    public void setUid(String uid) {
                        this.uid = uid;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order on the wire is id, uid, icon, nickName, sex. Both ints sit at the
                        // two ends, so any change must be made the same way in the constructor
                        // below.
                        dest.writeInt(this.id);
                        dest.writeString(this.uid);
                        dest.writeString(this.icon);
                        dest.writeString(this.nickName);
                        dest.writeInt(this.sex);
                    }

                    public UserBean() {
                    }

                    public UserBean(Parcel in) {
                        this.id = in.readInt();
                        this.uid = in.readString();
                        this.icon = in.readString();
                        this.nickName = in.readString();
                        this.sex = in.readInt();
                    }

                    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
                        @Override
                        public UserBean createFromParcel(Parcel source) {
                            return new UserBean(source);
                        }

                        @Override
                        public UserBean[] newArray(int size) {
                            return new UserBean[size];
                        }
                    };
                }

                /**
                 * Label attached to a work. createTime is a long, so it must be written and read
                 * with writeLong and readLong, or every later field shifts.
                 */
                public static class VideoLabelsBean implements Parcelable {
                    public long createTime;
                    public int id;
                    public String name;
                    public int videoId;

                    public long getCreateTime() {
                        return createTime;
                    }

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setCreateTime(long createTime) {
                        this.createTime = createTime;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order on the wire is id, name, createTime (8 bytes as a long), videoId.
                        dest.writeInt(this.id);
                        dest.writeString(this.name);
                        dest.writeLong(this.createTime);
                        dest.writeInt(this.videoId);
                    }

                    public VideoLabelsBean() {
                    }

                    public VideoLabelsBean(Parcel in) {
                        this.id = in.readInt();
                        this.name = in.readString();
                        this.createTime = in.readLong();
                        this.videoId = in.readInt();
                    }

                    public static final Creator<VideoLabelsBean> CREATOR = new Creator<VideoLabelsBean>() {
                        @Override
                        public VideoLabelsBean createFromParcel(Parcel source) {
                            return new VideoLabelsBean(source);
                        }

                        @Override
                        public VideoLabelsBean[] newArray(int size) {
                            return new VideoLabelsBean[size];
                        }
                    };
                }

                /**
                 * Nested Parcelable object of the work. It holds five strings and ints, and it
                 * stays null on the work when unset.
                 */
                public static class VideoFailarmy implements Parcelable {
                    public int contentTypeId;
                    public String coverImg;
                    public String desc;
                    public int id;
                    public int partId;
                    public String title;
                    public String backImg;

                    public String getBackImg() {
                        return backImg;
                    }

                    public int getContentTypeId() {
                        return contentTypeId;
                    }

                    public String getCoverImg() {
                        return coverImg;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getPartId() {
                        return partId;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setBackImg(String backImg) {
                        this.backImg = backImg;
                    }

                    public void setContentTypeId(int contentTypeId) {
                        this.contentTypeId = contentTypeId;
                    }

                    public void setCoverImg(String coverImg) {
                        this.coverImg = coverImg;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setPartId(int partId) {
                        this.partId = partId;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // Order on the wire is id, coverImg, title, desc, backImg, contentTypeId,
                        // partId. The constructor below reads in the same sequence.
                        dest.writeInt(this.id);
                        dest.writeString(this.coverImg);
                        dest.writeString(this.title);
                        dest.writeString(this.desc);
                        dest.writeString(this.backImg);
                        dest.writeInt(this.contentTypeId);
                        dest.writeInt(this.partId);
                    }

                    public VideoFailarmy() {
                    }

                    public VideoFailarmy(Parcel in) {
                        this.id = in.readInt();
                        this.coverImg = in.readString();
                        this.title = in.readString();
                        this.desc = in.readString();
                        this.backImg = in.readString();
                        this.contentTypeId = in.readInt();
                        this.partId = in.readInt();
                    }

                    public static final Creator<VideoFailarmy> CREATOR = new Creator<VideoFailarmy>() {
                        @Override
                        public VideoFailarmy createFromParcel(Parcel source) {
                            return new VideoFailarmy(source);
                        }

                        @Override
                        public VideoFailarmy[] newArray(int size) {
                            return new VideoFailarmy[size];
                        }
                    };
                }

                /**
                 * Role entry in a work's videoRoles list, rebuilt through VideoRoles.CREATOR.
                 */
                public static class VideoRoles implements Parcelable {
                    public String erasureAudioUrl;
                    public int id;
                    public int isGroup;
                    public String roleName;
                    public int sex;
                    public int videoId;

                    public String getErasureAudioUrl() {
                        return erasureAudioUrl;
                    }

                    public int getId() {
                        return id;
                    }

                    public int getIsGroup() {
                        return isGroup;
                    }

                    public String getRoleName() {
                        return roleName;
                    }

                    public int getSex() {
                        return sex;
                    }

                    public int getVideoId() {
                        return videoId;
                    }

                    public void setErasureAudioUrl(String erasureAudioUrl) {
                        this.erasureAudioUrl = erasureAudioUrl;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public void setIsGroup(int isGroup) {
                        this.isGroup = isGroup;
                    }

                    public void setRoleName(String roleName) {
                        this.roleName = roleName;
                    }

                    public void setSex(int sex) {
                        this.sex = sex;
                    }

                    public void setVideoId(int videoId) {
                        this.videoId = videoId;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // All four ints are written first (id, videoId, sex, isGroup), then the
                        // two strings (roleName, erasureAudioUrl). The constructor mirrors this
                        // order.
                        dest.writeInt(this.id);
                        dest.writeInt(this.videoId);
                        dest.writeInt(this.sex);
                        dest.writeInt(this.isGroup);
                        dest.writeString(this.roleName);
                        dest.writeString(this.erasureAudioUrl);
                    }

                    public VideoRoles() {
                    }

                    public VideoRoles(Parcel in) {
                        this.id = in.readInt();
                        this.videoId = in.readInt();
                        this.sex = in.readInt();
                        this.isGroup = in.readInt();
                        this.roleName = in.readString();
                        this.erasureAudioUrl = in.readString();
                    }

                    public static final Creator<VideoRoles> CREATOR = new Creator<VideoRoles>() {
                        @Override
                        public VideoRoles createFromParcel(Parcel source) {
                            return new VideoRoles(source);
                        }

                        @Override
                        public VideoRoles[] newArray(int size) {
                            return new VideoRoles[size];
                        }
                    };
                }
            }
        }

        /**
         * Wraps a whole banner list as one recycler row of type TYPE_SMALL_AD. It is not
         * Parcelable, so unlike a video row it cannot be put into a Parcel.
         */
        public static class ADBean implements MultiItemEntity {

            public List<HomeSmallBean> getHomeSmall() {
                return homeSmall;
            }

            public List<HomeSmallBean> homeSmall;

            /**
             * Stores the list reference it is given. Later changes to that list show through
             * getHomeSmall, and a null argument is kept as null.
             */
            public ADBean(List<HomeSmallBean> homeSmall) {
                this.homeSmall = homeSmall;
            }

            @Override
            public int getItemType() {
                return PopularMultiItem.TYPE_SMALL_AD;
            }
        }
    }

    /**
     * Besides defining the four row types, it also serves as a row that carries nothing but its
     * type, for rows that need no data.
     */
    public static class PopularMultiItem implements MultiItemEntity {
        /**
         * The four row types are 0 to 3. TypeTitle, TypeRefresh and ADBean each return one of them
         * from getItemType, so changing a value moves every such row to a different layout in the
         * adapter.
         */
        public static final int TYPE_TITLE = 0;
        /**
         * VideoUserWorksBean.getItemType returns this value.
         */
        public static final int TYPE_VIDEO = 1;
        public static final int TYPE_REFRESH = 2;
        public static final int TYPE_SMALL_AD = 3;

        /**
         * Returned unchanged by getItemType. The constructor does not check that it is one of the
         * four constants.
         */
        public int type;

        public PopularMultiItem(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * Header row of type TYPE_TITLE holding display text and a column type. columnType is only
     * stored and returned here.
     */
    public static class TypeTitle implements MultiItemEntity {
        public int columnType;
        public String title;

        public TypeTitle(String title, int columnType) {
            this.title = title;
            this.columnType = columnType;
        }

        public int getColumnType() {
            return columnType;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int getItemType() {
            return PopularMultiItem.TYPE_TITLE;
        }
    }

    /**
     * Row of type TYPE_REFRESH holding an id and an index given at construction. This class stores
     * both values and does nothing else with them.
     */
    public static class TypeRefresh implements MultiItemEntity {
        public int refreshId;
        public int refreshIndex;

        public TypeRefresh(int refreshId, int refreshIndex) {
            this.refreshId = refreshId;
            this.refreshIndex = refreshIndex;
        }

        public int getRefreshId() {
            return refreshId;
        }

        public int getRefreshIndex() {
            return refreshIndex;
        }

        @Override
        public int getItemType() {
            return PopularMultiItem.TYPE_REFRESH;
        }
    }
}
