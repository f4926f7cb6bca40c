/*
 * Collects quiz analytics properties: question id, quiz id, quiz status and reward values. Both
 * reward values are stored as text.
 */
package com.talnorix.app.analytics.events;

public class CdcQuizProperties extends Properties {

    private CdcQuizProperties() {
    }

    public static class Builder {

        final private CdcQuizProperties cdcQuizProperties = new CdcQuizProperties();

        public CdcQuizProperties build() {
            return cdcQuizProperties;
        }

        public Builder questionId(String questionId) {
            cdcQuizProperties.put("question_id", questionId);
            return this;
        }

        /**
         * rewardValue.toString() throws on a null Integer, so callers must pass a value; the same
         * holds for initialRewardOwned.
         */
        public Builder rewardValue(Integer rewardValue) {
            cdcQuizProperties.put("question_reward_value", rewardValue.toString());
            return this;
        }

        public Builder initialRewardOwned(Integer initialRewardOwned) {
            cdcQuizProperties.put("initial_reward_value", initialRewardOwned.toString());
            return this;
        }

        public Builder quizID(String quizID){
            // The quiz id is stored under "entid", the key the browse properties use for entity
            // ids.
            cdcQuizProperties.put("entid", quizID);
            return this;
        }

        public Builder quizStatus(String status){
            cdcQuizProperties.put("quiz_status", status);
            return this;
        }
    }

}
