// Stand-in: the billing library's result, O0.d_2, under the name that BillingManager uses.
package billing

typealias BillingResponse = O0.d_2
