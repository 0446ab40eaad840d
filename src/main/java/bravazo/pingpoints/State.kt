/*
 * A snapshot of the scores and which side serves.
 */
package bravazo.pingpoints

data class State(val score: List<Int>, val serviceSide: Side)

enum class Side { LEFT, RIGHT }
