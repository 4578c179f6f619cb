/*
 * Carries the task list answer: one DataBean with a flag for whether all basic tasks are finished,
 * the worker's points figures as text, and two lists of task rows. Because GrowthTaskBean extends
 * BasicTaskBean, code that takes a BasicTaskBean handles rows from either list.
 */
package com.lorvito.wannengxiaoge.bean;

import java.util.List;

/** Task list answer of taskListUrl. */
public class TaskListBean {
    private String result;
    private String desc;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive boolean, so it reads false when the answer omits it; it is stored on its own
         * and is not worked out from the isFinished values of the rows.
         */
        private boolean basicTaskAllFinished;
        /**
         * Both points figures are Strings, so any sum or comparison needs parsing first.
         */
        private String xgIntegral;
        private String integralIncome;
        /**
         * Either list is null, not empty, when never set, so callers that loop over it need a null
         * check.
         */
        private List<BasicTaskBean> basicTask;
        private List<GrowthTaskBean> growthTask;

        public boolean isBasicTaskAllFinished() {
            return basicTaskAllFinished;
        }

        public void setBasicTaskAllFinished(boolean basicTaskAllFinished) {
            this.basicTaskAllFinished = basicTaskAllFinished;
        }

        public String getXgIntegral() {
            return xgIntegral;
        }

        public void setXgIntegral(String xgIntegral) {
            this.xgIntegral = xgIntegral;
        }

        public String getIntegralIncome() {
            return integralIncome;
        }

        public void setIntegralIncome(String integralIncome) {
            this.integralIncome = integralIncome;
        }

        public List<BasicTaskBean> getBasicTask() {
            return basicTask;
        }

        public void setBasicTask(List<BasicTaskBean> basicTask) {
            this.basicTask = basicTask;
        }

        public List<GrowthTaskBean> getGrowthTask() {
            return growthTask;
        }

        public void setGrowthTask(List<GrowthTaskBean> growthTask) {
            this.growthTask = growthTask;
        }

        public static class BasicTaskBean {
            /**
             * A primitive int id that reads 0 when absent.
             */
            private int id;
            private String taskName;
            private String logo;
            private String remark;
            /**
             * The task's points, also text like the totals above.
             */
            private String integral;
            /**
             * A String, not a boolean, so finished state is read by comparing text.
             */
            private String isFinished;
            /**
             * Kept as text; nothing here restricts its values.
             */
            private String secondType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getIntegral() {
                return integral;
            }

            public void setIntegral(String integral) {
                this.integral = integral;
            }

            public String getIsFinished() {
                return isFinished;
            }

            public void setIsFinished(String isFinished) {
                this.isFinished = isFinished;
            }

            public String getSecondType() {
                return secondType;
            }

            public void setSecondType(String secondType) {
                this.secondType = secondType;
            }
        }

        /** A growth task: the same fields as a basic task. */
        public static class GrowthTaskBean extends BasicTaskBean {
        }
    }
}
