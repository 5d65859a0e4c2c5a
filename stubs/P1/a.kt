// Stand-in for the consent SDK's consent-form type (the consent SDK is not rebuilt here).
package P1

interface a
