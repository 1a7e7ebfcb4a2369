/*
 * Maps an insurance category id and sub-type id pair to a fixed English page name.
 */
package com.velbeto.insure.tools

/**
 * Lookup has two levels: firstId picks a category from 1 to 8, then secondId picks a page within
 * it. An unmatched secondId falls back to the category's general name, so (2, 5) gives Pension.
 * Any firstId outside 1 to 8 gives an empty string, whatever secondId is.
 */
fun getPageName(firstId: Int, secondId: Int): String {

    return when (firstId) {
        1 -> {
            when (secondId) {
                1 -> "CriticalIllness"
                2 -> "SpecificIllness"
                3 -> "InclusiveCriticalIllness"
                4 -> "Hospitalization"
                5 -> "GroupHealth"
                6 -> "Outpatient"
                7 -> "LongTermCare"
                8 -> "DisabilityIncome"
                9 -> "InclusiveMedicalCare"
                else -> "Health"
            }
        }

        2 -> {
            when (secondId) {
                11 -> "IndividualPension"
                12 -> "GroupPension"
                else -> "Pension"
            }
        }

        3 -> {
            when (secondId) {
                // secondId 12 gives TermLife here but GroupPension under firstId 2, so the pair
                // decides the name and not secondId alone.
                12 -> "TermLife"
                13 -> "WholeLife"
                39 -> "Endowment"
                else -> "Life"
            }
        }

        4 -> {
            when (secondId) {
                15 -> "ComprehensiveAccident"
                16 -> "LongTermAccident"
                17 -> "TravelAccident"
                18 -> "TransportAccident"
                19 -> "SpecificAccident"
                20 -> "InclusiveAccident"
                21 -> "GroupAccident"
                22 -> "Student"
                23 -> "EmployerLiability"
                else -> "Accident"
            }
        }

        5 -> {
            when (secondId) {
                24 -> "IndividualEducation"
                25 -> "GroupEducation"
                else -> "Education"
            }
        }

        6 -> {
            when (secondId) {
                26 -> "Participating"
                27 -> "Universal"
                28 -> "Unit-Linked"
                else -> "WealthManagement"
            }
        }

        7 -> {
            when (secondId) {
                40 -> "Car"
                41 -> "NewEnergyCar"
                42 -> "Motorcycle"
                43 -> "SpecialVehicle"
                else -> "Vehicle"
            }
        }

        8 -> {
            when (secondId) {
                32 -> "Home"
                44 -> "Pet"
                45 -> "Liability"
                46 -> "FinancialSecurity"
                47 -> "FlightDelay"
                else -> "Property"
            }
        }

        else -> ""
    }
}
