// Stand-in for the consent SDK's update-request parameters and their builder (the consent SDK is
// not rebuilt here).
package b3

class d_2 {
    @JvmField
    var q = false

    constructor(mode: Int)

    constructor(builder: d_2) {
        q = builder.q
    }
}
