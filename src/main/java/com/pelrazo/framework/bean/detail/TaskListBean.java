package com.pelrazo.framework.bean.detail;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 任务列表 (目录). It travels to the directory fragments as JSON through ARouter's withObject and
 * SerializationService.
 */
public class TaskListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A section of the directory. A section with itemList is a group of tasks and is a tree root
     * in the node adapter; without itemList the section is itself a task, described by the task
     * fields.
     */
    public static class ListBean extends BaseExpandNode {
        private String section;
        private Integer taskId;
        private int taskIndex;
        private String taskName;
        private Integer duration; //秒
        private Integer calorie;
        private Integer showStatus;
        /**
         * null when the section has no child tasks
         */
        private List<ItemListBean> itemList;

        /**
         * 1-based place of the section, set on the client.
         */
        private int position;

        /**
         * The child rows of the node adapter are the section's tasks.
         */
        @Override
        @SuppressWarnings("unchecked")
        public List<BaseNode> getChildNode() {
            return (List<BaseNode>) (List<? extends BaseNode>) itemList;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public Integer getTaskId() {
            return taskId;
        }

        public void setTaskId(Integer taskId) {
            this.taskId = taskId;
        }

        public int getTaskIndex() {
            return taskIndex;
        }

        public void setTaskIndex(int taskIndex) {
            this.taskIndex = taskIndex;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public Integer getDuration() {
            return duration;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public Integer getCalorie() {
            return calorie;
        }

        public void setCalorie(Integer calorie) {
            this.calorie = calorie;
        }

        public Integer getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(Integer showStatus) {
            this.showStatus = showStatus;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        /**
         * One task of a section; a leaf of the node adapter.
         */
        public static class ItemListBean extends BaseNode {
            private Integer taskId;
            private int taskIndex;
            private String taskName;
            private Integer duration; //秒
            private Integer calorie;
            private Integer showStatus;

            @Override
            public List<BaseNode> getChildNode() {
                return null;
            }

            public Integer getTaskId() {
                return taskId;
            }

            public void setTaskId(Integer taskId) {
                this.taskId = taskId;
            }

            public int getTaskIndex() {
                return taskIndex;
            }

            public void setTaskIndex(int taskIndex) {
                this.taskIndex = taskIndex;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public Integer getDuration() {
                return duration;
            }

            public void setDuration(Integer duration) {
                this.duration = duration;
            }

            public Integer getCalorie() {
                return calorie;
            }

            public void setCalorie(Integer calorie) {
                this.calorie = calorie;
            }

            public Integer getShowStatus() {
                return showStatus;
            }

            public void setShowStatus(Integer showStatus) {
                this.showStatus = showStatus;
            }
        }
    }
}
