/*
 * Holds a reply of an int code and a list of groups, each a menu string with its question and
 * answer pairs.
 */
package com.quaranix.sizu.xianglekang.bean;

import java.util.List;

public class FeedbackQuestionMenuBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * questionList reads null, not empty, when a group has none, so iterate over it only after
         * a check.
         */
        private List<QuestionListBean> questionList;
        private String menu;

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        public String getMenu() {
            return menu;
        }

        public static class QuestionListBean {
            private String question;
            private String answer;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
