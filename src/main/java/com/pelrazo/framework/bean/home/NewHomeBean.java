/*
 * Holds everything the home screen is built from in one object: server time, search text, a
 * floating image and its link, a countdown, background and middle banners, one subject block,
 * ranking groups, example entries and two guide blocks. Each section is its own static nested
 * class. Several reuse the name ListDTO under different parents, so SubjectDTO.ListDTO and
 * RankDTO.ListDTO are unrelated types and must be named through their parent. Getters return the
 * stored reference and setters replace it without copying or checking, so a section that is never
 * set stays null, or 0 for numbers.
 */
package com.pelrazo.framework.bean.home;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页（首页）数据
 */
public class NewHomeBean {
    /**
     * Held in seconds, while System.currentTimeMillis() counts milliseconds, so multiply by 1000
     * before comparing the two; for example, 1,000 becomes 1,000,000 ms.
     */
    private long time; // 服务器时间，秒
    private String searchText;
    private String floatImg;
    /**
     * Paired with floatImg only by name. Neither setter checks the other, so one can be set while
     * the other stays null.
     */
    private String floatImgLink; // 新手指南链接
    private CountdownDTO countdown;
    /**
     * bgBanner, midBanner, rank and example are declared as ArrayList rather than List, so their
     * setters accept only an ArrayList. A list from List.of or another List type must be copied
     * into a new ArrayList first.
     */
    private ArrayList<BgBannerDTO> bgBanner;
    private ArrayList<MidBannerDTO> midBanner;
    /**
     * A single subject object rather than a list, unlike the banner and rank sections around it.
     */
    private SubjectDTO subject;
    private ArrayList<RankDTO> rank;
    private ArrayList<ExampleDTO> example;
    /**
     * Two separate fields of the same type rather than a list, so code that treats both guides
     * alike has to read each getter in turn.
     */
    private GuideBean guide1;
    private GuideBean guide2;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getFloatImg() {
        return floatImg;
    }

    public void setFloatImg(String floatImg) {
        this.floatImg = floatImg;
    }

    public String getFloatImgLink() {
        return floatImgLink;
    }

    public void setFloatImgLink(String floatImgLink) {
        this.floatImgLink = floatImgLink;
    }

    public CountdownDTO getCountdown() {
        return countdown;
    }

    public void setCountdown(CountdownDTO countdown) {
        this.countdown = countdown;
    }

    public ArrayList<BgBannerDTO> getBgBanner() {
        return bgBanner;
    }

    public void setBgBanner(ArrayList<BgBannerDTO> bgBanner) {
        this.bgBanner = bgBanner;
    }

    public ArrayList<MidBannerDTO> getMidBanner() {
        return midBanner;
    }

    public void setMidBanner(ArrayList<MidBannerDTO> midBanner) {
        this.midBanner = midBanner;
    }

    public SubjectDTO getSubject() {
        return subject;
    }

    public void setSubject(SubjectDTO subject) {
        this.subject = subject;
    }

    public ArrayList<RankDTO> getRank() {
        return rank;
    }

    public void setRank(ArrayList<RankDTO> rank) {
        this.rank = rank;
    }

    public ArrayList<ExampleDTO> getExample() {
        return example;
    }

    public void setExample(ArrayList<ExampleDTO> example) {
        this.example = example;
    }

    public GuideBean getGuide1() {
        return guide1;
    }

    public void setGuide1(GuideBean guide1) {
        this.guide1 = guide1;
    }

    public GuideBean getGuide2() {
        return guide2;
    }

    public void setGuide2(GuideBean guide2) {
        this.guide2 = guide2;
    }

    /**
     * The countdown's text and datetime are stored exactly as given. datetime is a String that is
     * not parsed here, so its format is set by whoever fills the bean.
     */
    public static class CountdownDTO {
        private int show; // 1 显示
        private String text;
        private String datetime;

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }

    /**
     * Has the same three fields as MidBannerDTO and CategoryBannerBean.BannerDTO, but all three
     * are separate classes. Moving a banner from one to another means copying coverUrl, type and
     * target one by one.
     */
    public static class BgBannerDTO {
        private String coverUrl;
        private int type;
        private String target;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    public static class MidBannerDTO {
        private String coverUrl;
        private int type;
        private String target;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }
    }

    /**
     * Groups one subject under an int id and title with its entries. subjectId defaults to 0 when
     * unset, and list stays null.
     */
    public static class SubjectDTO {
        private int subjectId;
        private String title;
        private List<ListDTO> list;

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private int id;
            private String name;
            private String desc;
            private String coverUrl;
            private String color;
            private int joinNum;
            /**
             * A per-entry list of tag strings, which may be null or empty; the two cases are not
             * merged here.
             */
            private List<String> tag;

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

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }

            public List<String> getTag() {
                return tag;
            }

            public void setTag(List<String> tag) {
                this.tag = tag;
            }
        }
    }

    /**
     * One ranking group: a title plus its entries, in the order the list holds them, since nothing
     * here sorts.
     */
    public static class RankDTO {
        private String title;
        private List<ListDTO> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            /**
             * Boxed Integer, unlike the int id of SubjectDTO.ListDTO, so it may be null. Unboxing
             * it into an int then throws NullPointerException.
             */
            private Integer id;
            /**
             * Primitive int, so an entry whose type is never set reads as 0.
             */
            private int type;
            private String name;
            private String coverUrl;
            private String color;
            private String textBackgroundColor;
            private int joinNum;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getTextBackgroundColor() {
                return textBackgroundColor;
            }

            public void setTextBackgroundColor(String textBackgroundColor) {
                this.textBackgroundColor = textBackgroundColor;
            }

            public int getJoinNum() {
                return joinNum;
            }

            public void setJoinNum(int joinNum) {
                this.joinNum = joinNum;
            }
        }
    }

    /**
     * Stores an example entry. createDate is kept as a String and never parsed here, so ordering
     * entries by date needs the caller to parse it.
     */
    public static class ExampleDTO {
        private String name;
        private String desc;
        private String author;
        private String createDate;
        private String coverUrl;
        private String link;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * A guide block of title and content; guide1 and guide2 each hold their own instance.
     */
    public static class GuideBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
