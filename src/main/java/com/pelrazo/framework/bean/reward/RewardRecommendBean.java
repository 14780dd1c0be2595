/*
 * Holds two lists of Recommend entries, hot and guess, that share one item type. Each list is null
 * until set, and nothing here sorts or limits it.
 */
package com.pelrazo.framework.bean.reward;

import java.util.List;

/**
 * 奖励中心搜索页推荐 (getShopRecommend): hot searches and guess-you-like.
 */
public class RewardRecommendBean {
    /**
     * Both lists use Recommend, so a hot entry and a guessed entry can go through the same item
     * binding.
     */
    private List<Recommend> hot;
    private List<Recommend> guess;

    public List<Recommend> getHot() {
        return hot;
    }

    public void setHot(List<Recommend> hot) {
        this.hot = hot;
    }

    public List<Recommend> getGuess() {
        return guess;
    }

    public void setGuess(List<Recommend> guess) {
        this.guess = guess;
    }

    /**
     * position is the rank in the hot list, from 0.
     */
    public static class Recommend {
        private int id;
        /**
         * Stored as given; the hot list's order is not derived from it here, so sort by position
         * if rank order matters.
         */
        private int position;
        private String title;
        private String coverUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }
    }
}
