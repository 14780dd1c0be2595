/*
 * Holds the reward center home page data: a User with point balances, the rule and search text,
 * banners, tabs, and several sort and filter lists. Tab, Sort and Screen implement Parcelable so
 * lists of them can be passed between screens in a Bundle or Intent. Each one writes its fields in
 * writeToParcel and reads them back in its Parcel constructor, and its CREATOR is what the
 * platform calls to rebuild it. Sort and Screen also carry a mutable selected flag that travels
 * through the parcel as one byte, so a selection made on one screen survives the hand-off. The
 * outer bean and User are plain getter and setter holders with no parcel support.
 */
package com.pelrazo.framework.bean.reward;

import android.os.Parcel;
import android.os.Parcelable;
import com.pelrazo.base.constant.BannerDTO;
import java.util.ArrayList;
import java.util.List;

/**
 * 奖励中心首页 (getRewardShopIndex).
 */
public class RewardCenterBean {
    /**
     * Null until set, so callers reading the point balances must handle a missing user.
     */
    private User user;
    private String rule;
    private String searchText;
    private List<BannerDTO> banner;
    private List<Tab> tab;
    /**
     * Declared as ArrayList rather than List, which lets it go straight into
     * Bundle.putParcelableArrayList without copying.
     */
    private ArrayList<Sort> sorts;
    /**
     * A plain List, unlike originScreen, searchSort and searchScreen, so it has to be copied into
     * an ArrayList before it can be put into a Bundle as a parcelable list.
     */
    private List<Screen> screen;
    private ArrayList<Screen> originScreen;
    private ArrayList<Sort> searchSort;
    private ArrayList<Screen> searchScreen;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public List<BannerDTO> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerDTO> banner) {
        this.banner = banner;
    }

    public List<Tab> getTab() {
        return tab;
    }

    public void setTab(List<Tab> tab) {
        this.tab = tab;
    }

    public ArrayList<Sort> getSorts() {
        return sorts;
    }

    public void setSorts(ArrayList<Sort> sorts) {
        this.sorts = sorts;
    }

    public List<Screen> getScreen() {
        return screen;
    }

    public void setScreen(List<Screen> screen) {
        this.screen = screen;
    }

    public ArrayList<Screen> getOriginScreen() {
        return originScreen;
    }

    public void setOriginScreen(ArrayList<Screen> originScreen) {
        this.originScreen = originScreen;
    }

    public ArrayList<Sort> getSearchSort() {
        return searchSort;
    }

    public void setSearchSort(ArrayList<Sort> searchSort) {
        this.searchSort = searchSort;
    }

    public ArrayList<Screen> getSearchScreen() {
        return searchScreen;
    }

    public void setSearchScreen(ArrayList<Screen> searchScreen) {
        this.searchScreen = searchScreen;
    }

    /**
     * expiredIntegral points expire on expiredDate.
     */
    public static class User {
        private int integral;
        private int expiredIntegral;
        /**
         * Kept as a raw String; nothing here parses it, so its format is whatever was set.
         */
        private String expiredDate;
        private String avatarUrl;
        private String nickname;

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getExpiredIntegral() {
            return expiredIntegral;
        }

        public void setExpiredIntegral(int expiredIntegral) {
            this.expiredIntegral = expiredIntegral;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * One product tab; each tab's fragment gets it as a Parcelable under "tabId".
     */
    public static class Tab implements Parcelable {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no special objects such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A field added to Tab must be written here and read in Tab(Parcel) at the same
            // position, or every later value is misread.
            dest.writeInt(this.id);
            dest.writeString(this.name);
        }

        /**
         * Needed because declaring Tab(Parcel) removes the implicit default constructor; it leaves
         * id 0 and name null.
         */
        public Tab() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Tab(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
        }

        /**
         * The platform finds this by the exact name CREATOR, and it must stay public static final;
         * newArray serves typed-array unparcelling.
         */
        public static final Creator<Tab> CREATOR = new Creator<Tab>() {
            @Override
            public Tab createFromParcel(Parcel source) {
                return new Tab(source);
            }

            @Override
            public Tab[] newArray(int size) {
                // Returns an array of nulls of the requested size for the platform to fill.
                return new Tab[size];
            }
        };
    }

    /**
     * One sort order. The search screen gets the list as a Parcelable ArrayList under "sort".
     */
    public static class Sort implements Parcelable {
        private int id;
        private String name;
        /**
         * Set by the sort and filter pop-ups. Both getSelected and isSelected read it: Kotlin callers
         * write it as selected, Java callers call isSelected.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // The boolean goes in as one byte, 1 for true and 0 for false.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves id 0, name null and selected false.
         */
        public Sort() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Sort(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            // Any nonzero byte reads back as true, so the 1 written for a selected sort becomes
            // selected = true.
            this.selected = in.readByte() != 0;
        }

        /**
         * Builds Sort objects only; a parcel written by Screen has the same layout but must be
         * read with Screen.CREATOR.
         */
        public static final Creator<Sort> CREATOR = new Creator<Sort>() {
            @Override
            public Sort createFromParcel(Parcel source) {
                return new Sort(source);
            }

            @Override
            public Sort[] newArray(int size) {
                return new Sort[size];
            }
        };
    }

    /**
     * One filter. The search screen gets the list as a Parcelable ArrayList under "screen".
     */
    public static class Screen implements Parcelable {
        private int id;
        private String name;
        /**
         * Set by the sort and filter pop-ups. Both getSelected and isSelected read it: Kotlin callers
         * write it as selected, Java callers call isSelected.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            // Same layout as Sort: an int id, a String name, then one selected byte.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        /**
         * Leaves id 0, name null and selected false.
         */
        public Screen() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Screen(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.selected = in.readByte() != 0;
        }

        /**
         * Looked up by name like the other creators; it rebuilds Screen objects only.
         */
        public static final Creator<Screen> CREATOR = new Creator<Screen>() {
            @Override
            public Screen createFromParcel(Parcel source) {
                return new Screen(source);
            }

            @Override
            public Screen[] newArray(int size) {
                return new Screen[size];
            }
        };
    }
}
