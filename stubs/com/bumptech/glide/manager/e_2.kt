// Stand-in: the plain lock object that guards BillingManager.instance.
package com.bumptech.glide.manager

class e_2(mode: Int)
