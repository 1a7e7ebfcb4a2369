/*
 * Translates between backend pid strings, a business-line type code and home-page tab indices,
 * with no stored state. Each of six types owns six pids: getHomeTabSecondPosition turns a pid into
 * a sub-tab index 0–5 within its type, and getPidType turns that index back into the pid.
 * getPidTypePageName gives a page name for the same type and index pair. getHomeTabPosition gives
 * the top-level tab for a pid, shifted by 5 when LoginProvider, reached through ARouter at call
 * time, reports an agent. getTypePosition picks a top-level index from the type alone.
 */
package com.velbeto.dongbaohui.homesmodule.tools

import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider

//pid切换位置坐标
object PidPositionExchange {


    /**
     * 获取首页对应位置的第二层位置
     *
     * @param type 首页对应的线
     *  type 大类: 1=ill疾病  2=pen养老 3=mdc医疗 5=cdu教育  6=rcp理财  7=car车险 ,
     */
    fun getHomeTabSecondPosition(type: Int, pid: String): Int {
        // Each branch gives the index a pid takes in getPidType's order for that type, so
        // getPidType(type, result) returns the same pid for every listed pid; for example type 3
        // with "200013" gives 3, and getPidType(3, 3) gives "200013" again.
        when (type) {
            1//疾病
                -> return when (pid) {
                "200002" -> {
                    0
                }
                "200003" -> {
                    1
                }
                "200004" -> {
                    2
                }
                "200005" -> {
                    3
                }
                "200017" -> {
                    4
                }
                "200018" -> {
                    5
                }

                else -> 0
            }
            // Pension uses the same six slots: four consecutive pids, then two later-numbered ones
            // in slots 4 and 5.
            2//养老
                -> return when (pid) {
                "200006" -> {
                    0
                }
                "200007" -> {
                    1
                }
                "200008" -> {
                    2
                }
                "200009" -> {
                    3
                }
                "200019" -> {
                    4
                }
                "200020" -> {
                    5
                }

                else -> 0
            }
            // Medical is type 3 here but sits at offset + 1 in getHomeTabPosition, so type codes
            // and top-level order do not match.
            3//医疗
                -> return when (pid) {
                "200010" -> {
                    0
                }
                "200011" -> {
                    1
                }
                "200012" -> {
                    2
                }
                "200013" -> {
                    3
                }
                "200021" -> {
                    4
                }
                "200022" -> {
                    5
                }

                else -> 0
            }
            // Education pids are the only fully consecutive block, "200035" to "200040", in slots
            // 0 to 5.
            5//教育
                -> return when (pid) {
                "200035" -> {
                    0
                }
                "200036" -> {
                    1
                }
                "200037" -> {
                    2
                }
                "200038" -> {
                    3
                }
                "200039" -> {
                    4
                }
                "200040" -> {
                    5
                }

                else -> 0
            }
            // Wealth runs "200023" to "200028" in slots 0 to 5.
            6//理财
                -> return when (pid) {
                "200023" -> {
                    0
                }
                "200024" -> {
                    1
                }
                "200025" -> {
                    2
                }
                "200026" -> {
                    3
                }
                "200027" -> {
                    4
                }
                "200028" -> {
                    5
                }

                else -> 0
            }
            // Car runs "200029" to "200034" in slots 0 to 5; getPidTypePageName gives distinct
            // names only for slots 1 to 3 of this type.
            7//汽车
                -> return when (pid) {
                "200029" -> {
                    0
                }
                "200030" -> {
                    1
                }
                "200031" -> {
                    2
                }
                "200032" -> {
                    3
                }
                "200033" -> {
                    4
                }
                "200034" -> {
                    5
                }

                else -> 0
            }
            else -> {
                // Type 4 and any other code not listed above land here, giving the same 0 as a
                // first-slot pid.
                return 0
            }
        }
    }

    /**
     * 首页一级坐标转换
     * 根据后台给出的pid 获取pid 对应的位置
     */
    fun getHomeTabPosition(pid: String): Int {
        // 代理人的首页多出5个位置
        val offset = if (ARouter.getInstance().navigation(LoginProvider::class.java).isAgent()) 5 else 0
        // The agent offset is read again on every call, so the result follows the current login
        // state. Line groups run disease, medical, pension, wealth, car, education, not in
        // type-code order. Example: "200019" (pension) gives 2 for a non-agent and 7 for an agent.
        return when (pid) {
            "100001" -> {
                // "100001" keeps index 2 whatever the offset, so for a non-agent it shares index 2
                // with the pension pids.
                2
            }
            "200002", "200003", "200004", "200005", "200017", "200018" -> {//疾病
                offset
            }
            "200010", "200011", "200012", "200013", "200021", "200022" -> {//医疗
                offset + 1
            }
            "200006", "200007", "200008", "200009", "200019", "200020" -> {//养老
                offset + 2
            }
            "200023", "200024", "200025", "200026", "200027", "200028" -> {//理财
                offset + 3
            }
            "200029", "200030", "200031", "200032", "200033", "200034" -> {//车险
                offset + 4
            }
            "200035", "200036", "200037", "200038", "200039", "200040" -> {//教育
                // Education takes the last slot: 5 for a non-agent, 10 for an agent.
                offset + 5
            }
            else -> 0
        }
    }

    /**
     * 获取 pid 对应的线和对应的位置
     * @param type 首页对应的线
     * type 大类: 1=ill疾病  2=pen养老 3=mdc医疗 5=cdu教育  6=rcp理财  7=car车险 ,
     * @param position 位置
     * @return 对应位置的pid
     */
    fun getPidType(type: Int, position: Int): String =
        when (type) {
            // Inverse of getHomeTabSecondPosition. Positions 1–5 pick a pid, and 0, negative or
            // out-of-range positions all give the type's first pid. An unlisted type, 4 included,
            // gives an empty string.
            1//疾病
            -> when (position) {
                1 -> {
                    "200003"
                }
                2 -> {
                    "200004"
                }
                3 -> {
                    "200005"
                }
                4 -> {
                    "200017"
                }
                5 -> {
                    "200018"
                }
                else -> "200002"
            }
            // Slots 4 and 5 hold "200019" and "200020", matching getHomeTabSecondPosition's
            // pension order.
            2//养老
            -> when (position) {
                1 -> {
                    "200007"
                }
                2 -> {
                    "200008"
                }
                3 -> {
                    "200009"
                }
                4 -> {
                    "200019"
                }
                5 -> {
                    "200020"
                }
                else -> "200006"
            }
            3//医疗
            -> when (position) {
                1 -> {
                    "200011"
                }
                2 -> {
                    "200012"
                }
                3 -> {
                    "200013"
                }
                4 -> {
                    "200021"
                }
                5 -> {
                    "200022"
                }
                else -> "200010"
            }
            // Position 3 gives "200038", and getHomeTabSecondPosition(5, "200038") returns 3.
            5//教育
            ->
                when (position) {
                    1 -> {
                        "200036"
                    }
                    2 -> {
                        "200037"
                    }
                    3 -> {
                        "200038"
                    }
                    4 -> {
                        "200039"
                    }
                    5 -> {
                        "200040"
                    }
                    else -> "200035"
                }
            6//理财
            -> when (position) {
                1 -> {
                    "200024"
                }
                2 -> {
                    "200025"
                }
                3 -> {
                    "200026"
                }
                4 -> {
                    "200027"
                }
                5 -> {
                    "200028"
                }
                else -> "200023"
            }
            7//汽车
            -> when (position) {
                1 -> {
                    "200030"
                }
                2 -> {
                    "200031"
                }
                3 -> {
                    "200032"
                }
                4 -> {
                    "200033"
                }
                5 -> {
                    "200034"
                }
                else -> "200029"
            }
            else -> {
                ""
            }
        }


    /**
     * 获取 pid 对应的线和对应位置的名称
     * @param type 首页对应的线
     * type 大类: 1=ill疾病  2=pen养老 3=mdc医疗 5=cdu教育  6=rcp理财  7=car车险 ,
     * @param position 位置
     * @return 对应位置的页面名称
     */
    fun getPidTypePageName(type: Int, position: Int): String =
        when (type) {
            // Uses the same type and position layout as getPidType, so a name here lines up with
            // the pid that getPidType returns for the same arguments. Any position outside 1–5
            // gives the line's Channel name, and an unlisted type gives an empty string.
            1//疾病
            -> when (position) {
                1 -> {
                    "TalkCriticalIllness"
                }
                2 -> {
                    "QuestionCriticalIllness"
                }
                3 -> {
                    "CaseCriticalIllness"
                }
                4 -> {
                    "CollectionCriticalIllness"
                }
                5 -> {
                    "SimilarCriticalIllness"
                }
                else -> "CriticalIllnessChannel"
            }
            // Pension uses the same Talk, Question, Case, Collection, Similar order as the other
            // lines, ending in PensionChannel.
            2//养老
            -> when (position) {
                1 -> {
                    "TalkPension"
                }
                2 -> {
                    "QuestionPension"
                }
                3 -> {
                    "CasePension"
                }
                4 -> {
                    "CollectionPension"
                }
                5 -> {
                    "SimilarPension"
                }
                else -> "PensionChannel"
            }
            3//医疗
            -> when (position) {
                1 -> {
                    "TalkMedical"
                }
                2 -> {
                    "QuestionMedical"
                }
                3 -> {
                    "CaseMedical"
                }
                4 -> {
                    "CollectionMedical"
                }
                5 -> {
                    "SimilarMedical"
                }
                else -> "MedicalChannel"
            }
            5//教育
            ->
                when (position) {
                    1 -> {
                        "TalkEducation"
                    }
                    2 -> {
                        "QuestionEducation"
                    }
                    3 -> {
                        "CaseEducation"
                    }
                    4 -> {
                        "CollectionEducation"
                    }
                    5 -> {
                        "SimilarEducation"
                    }
                    else -> "EducationChannel"
                }
            6//理财
            -> when (position) {
                1 -> {
                    "TalkWealth"
                }
                2 -> {
                    "QuestionWealth"
                }
                3 -> {
                    "CaseWealth"
                }
                4 -> {
                    "CollectionWealth"
                }
                5 -> {
                    "SimilarWealth"
                }
                else -> "WealthChannel"
            }
            // Car has distinct names for positions 1–3 only. Positions 4 and 5 fall through to
            // "CarChannel", even though getPidType has separate car pids "200033" and "200034" for
            // them.
            7//汽车
            -> when (position) {
                1 -> {
                    "TalkCar"
                }
                2 -> {
                    "QuestionCar"
                }
                3 -> {
                    "CaseCar"
                }
                else -> "CarChannel"
            }
            else -> {
                ""
            }
        }


    /**
     * 根据type  获取首页对应位置的位置
     * type 大类: 1=ill疾病  2=pen养老 3=mdc医疗 5=cdu教育  6=rcp理财  7=car车险 ,
     */
    fun getTypePosition(type: Int): Int = when (type) {
        // These indices come from the type alone, with no agent offset, and their order differs
        // from getHomeTabPosition's pid groups; type 2 gives 4, for example.
        2//养老
        -> {
            4
        }
        3//医疗
        -> {
            3
        }
        5//教育
        -> {
            // Education, type 5, maps to 7, the largest index this method returns.
            7
        }
        6//理财
        -> {
            5
        }
        7//车险
        -> {
            6
        }
        else -> {
            // Type 1 has no branch of its own, so disease gets 2 here, and so does any unknown
            // code, type 4 included.
            2
        }
    }


}
