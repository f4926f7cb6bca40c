/*
 * Collects puzzle game analytics values into a Properties object through a chained builder, with
 * each setter storing its argument under a fixed key.
 */
package com.talnorix.app.analytics.events

class PuzzleProperties private constructor() : Properties() {

    class Builder {
        /**
         * The builder owns a single instance from the start, so build returns that same object on
         * every call. Setters called after build still change an object already handed out.
         */
        private val puzzleProperties: PuzzleProperties = PuzzleProperties()

        fun build(): PuzzleProperties {
            return puzzleProperties
        }

        /**
         * Every setter returns this, so calls can be chained in any order before build.
         */
        fun gameId(gameId: String): Builder {
            puzzleProperties.put("entid", gameId)
            return this
        }

        fun puzzleImageUrl(puzzleImageUrl: String): Builder {
            puzzleProperties.put("imgurl", puzzleImageUrl)
            return this
        }

        fun gameInstanceId(gameInstanceId: String): Builder {
            puzzleProperties.put("game_instance_id", gameInstanceId)
            return this
        }

        fun gameTime(gameTime: Long): Builder {
            puzzleProperties.put("exts", gameTime)
            return this
        }

        fun gameWonStatus(gameWonStatus: Boolean): Builder {
            puzzleProperties.put("entstatus", gameWonStatus)
            return this
        }

        fun numberOfSteps(numberOfSteps: Int): Builder {
            puzzleProperties.put("number_of_steps", numberOfSteps)
            return this
        }

        fun redirectionRewardImageUrl(redirectionRewardImageUrl: String): Builder {
            puzzleProperties.put("url", redirectionRewardImageUrl)
            return this
        }

        fun redirectionDeepLinkUrl(redirectionDeepLinkUrl: String): Builder {
            puzzleProperties.put("next_page_dlu", redirectionDeepLinkUrl)
            return this
        }

        fun puzzleHintImageUrl(puzzleHintImageUrl: String): Builder {
            puzzleProperties.put("tag_image_url", puzzleHintImageUrl)
            return this
        }
    }
}
