// Stand-ins: the consent SDK's registry, provider and information under the names that
// BillingManager uses (the consent SDK is not rebuilt here).
package consent

typealias ConsentRegistry = s2.c_2
typealias InfoProvider = s2.N_2
typealias ConsentInfo = s2.T_2
