// Stand-in for the billing library's client that the builder picks (billing is not rebuilt here).
package O0

import android.content.Context
import app.chat.ActivityConsentHandler
import d2.j_2

class u_2 : b_2 {
    constructor(pendingPurchases: j_2, context: Context, purchasesListener: ActivityConsentHandler?) :
        super(pendingPurchases, context, purchasesListener)

    constructor(pendingPurchases: j_2, context: Context) : super(pendingPurchases, context)
}
