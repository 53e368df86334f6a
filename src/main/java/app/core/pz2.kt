package app.core

/** (hidden name) The ordered set's iterator: [w] is the index of the element it handed out last. */
class pz2 {
    @JvmField var w: Int = -1
}
