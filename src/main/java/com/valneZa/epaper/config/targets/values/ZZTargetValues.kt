/*
 * Supplies fixed per-target configuration for one app build by implementing TargetHardcodedValues:
 * a locale, identifiers, a short name, a website address and two pairs of paywall strings. Each
 * member returns a constant, so callers can read them in any order and as often as they like. Only
 * the paywall methods vary, and only by their flag.
 */
package com.valneZa.epaper.config.targets.values

import com.quarator.config.targets.values.TargetHardcodedValues
import java.util.Locale

class ZZTargetValues : TargetHardcodedValues {
    /**
     * Always German, whatever the device locale is.
     */
    override fun getLocale(): Locale = Locale.GERMAN
    /**
     * The upper-case campaign identifier; servicesId below uses the same letters in lower case, so
     * any comparison between the two must account for case.
     */
    override val campaignId: String
        get() = "ZSZ"

    /**
     * Picks between two fixed strings by the flag: false returns the first, true the second, and
     * nothing else affects the result.
     */
    override fun getPaywallKey(isIGR: Boolean): String =
            if (!isIGR) "i7ujPFhd6l5gMaYN1LTgdz9FeWUUsFdI5Ty3oclkvjU="
            else "cIuQ1EqUDY8a2tCbf9Wr/xx5kKvEhXyzNGWVDCGhyPY="

    /**
     * Follows the same flag rule as getPaywallKey, so passing the same flag to both methods yields
     * the constants in matching positions.
     */
    override fun getPaywallSecret(isIGR: Boolean): String =
            if (!isIGR)
                "3hPHONn+txBmPVGSwgRiL30YrUu6nK/2cLrSqBFWU+XnxmFP9t+4bAmG9UHowTbxfdV+huru4Ck56/fju9LdO8eojTnkMzJced25/I3m/A8nx7dUE39bgVhGATAYA9+VsssCSfcAB9ufURobdm3BGReh7QMartlRKgJUOcPxY3JJXAMOgJ0kt6yXcEYVCtRLZ9/3/Ksag9YiGWbcCWoTkX/mUkl2HPrSAb86L+6/+DuQ4NIqnvKwKa5ITJMxoxx0yse53rh2Qq1MooI7U+DSIyDbyawbuKStowcOvyOlKsBCTyruOn5RTOT6S0os4abXBDrGO07nP0iVjbyqLR2jvDsmLmLvX6vgLb9k7W6u+U1bhqkNdmNhUIGnHed3OfXRxYIK9+Y7RxPgWEEOPGq0kYBFaN+l5IYDsI9s4BoTCJcoaTPuJ1x310ERSW0yO8PxjOKAXHGOY5lDn4RX69Pg5gkqep0k7vVwiYEtVA5Dogc21jRX+TL4B6Hu0h4Lj4D2CQBvFObIFV4gv+krav3XjbqHF1ujNQSx03edDzLjGP+S3FEcA/gqu72QYQVLEysD+9dpLyxaukOWKLbInRtvRQoJUwm3KBCLbsmfKrS9ou9BVRJXdJxIEZnUzGafeQapTKWE0UZV5n/rg+EUM4Gxff9v3PFKrokyy0SmiY0SLTRFXVBWXP68eBHIQifymmjx/lbRMGS1jVWuZPnJWuNuLjdqe3H4KKYrkFoHNp8abI0kbQy2bn+DHjg3YL2eIC2PwrI/6ZYb8NWrUoTVpWJoREgt3d4SFvlTLvVMf+xGXwXFoswz2fKa8TJ6rt8phOX8So2SC/nMx5QWpw/PU5wvIP0UwuvLHkSa5wRvL2vi5+7vSZWovw8CWBDCx6c/YuXInhHYzkk1n8rDDvimr6zeEA=="
            else "ASWM5GKvRlv3HmuhUg8F58eimEWXkYOJGy9rjP9wiqBytShxBiVabkEPd+TN/alJNN2pqSjGM3dTDudtQFRvNFpcOnvxTss5I0F23cQVrjt/tucnwp0CS3W+214ZpIuB2yEikWG2FHY5FutQvzUiThecqTRMmJFUQ7lAUeoOyCTc57OfFO6qDNTNMc4WzSTupO8at/3VRGObi3xqdBac22UaJNc5+kqJkmEKZQgNOfVON2xFWk9zBWd42djkvUnv9/ZsT43pFLTEbGAoWun4Catw570+1lPs1KoDxuetCKg7tk/0ueOWGVZzFt20dXU7Otb9d17PIsF4dUFtzbjaivcSR9Guz8XMPY5UM+SoSYFqDREA2ZwdGgRgQn5qTlUZOu2R6xy3trgkOLda9eSuhWbfUB3DfP3bDUVX7N6RHrBOF1D23L34FfQRQBgW+ytvcKbFYWm+lKoDKJ0s+IajXI9Ial77Q7IGLXvluEV/t3RgiZoZAiVZNAUXCOafNVmqdtS2dyUgeXlJZBNK97aKlldBmZwGlTZv9rQcmlowsmO54FqwBUEZkSFP9I5MboQQ6Lqz9n6X8/zzgpXIaDHOAEzadloBJwZoy+WV+vWWCh2xFevrW77oR4B+Hy5CGBWzyUY/DPC0qt1cdif/Ud/3OzjTaLtyCIi80eb3IbsKg0TIvormy5riUCDNkIXtchdgdoxe9BBxeWO0LVI6fgvNjc3WQx1v7TMZ10FY0BeLO/MJ/gglwOVc6y59a5UK6zORpVSGkon9PN6n7UmBZgEksCMH9AdYXZMLPJQ1NCp3B/t5o7WkDhI7ArHsZ/otPwpISUtYnhfd6zs1pbTmEXHN/EktFE4qx8bFDcQXdQ/SGShviMq3x13qeSS4PfT+krPi5Euky1zaUq94q7ufxCiGGg=="

    override val servicesId: String
        get() = "zsz"
    override fun getShortAppName(): String = "ZZ"
    override fun getWebSiteURL(): String = "regionalnews.example"
}
