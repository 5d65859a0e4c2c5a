// Stand-in for the billing library's check of each per-product purchase parameter (billing is not
// rebuilt here).
package O0

import java.util.function.Consumer

class w_2 : Consumer<Any?> {
    override fun accept(params: Any?) {
        requireNotNull(params) { "The purchase parameters of a product must not be null." }
    }
}
