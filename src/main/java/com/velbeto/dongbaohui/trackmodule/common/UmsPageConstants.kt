/*
 * Defines a flat set of page identifiers as compile-time String constants inside the companion
 * object of an interface that declares no other members, so callers read them as
 * UmsPageConstants.Home without creating any object. Blank lines split the constants into
 * families: topic channels, product categories, per-topic Talk, Case, Question, Similar and
 * Collection pages, personal post and collection lists, messaging, counselor, video, leads,
 * settings, search, agent and purchase pages. There is no state, no method and no required call
 * order. The values are ordinary Strings, so whatever receives them can only tell pages apart by
 * comparing text.
 */
package com.velbeto.dongbaohui.trackmodule.common

/**
 * Every value equals its constant's name, except UnitLinked. Keeping new entries to that rule lets
 * a name be read as its value. Values should stay unique, so that no two pages are confused.
 */
interface UmsPageConstants {
    companion object{
        /**
         * The six channel topics here (Car, Education, Medical, Pension, Wealth, CriticalIllness)
         * recur as suffixes in the Talk, Case and Question families below. Adding a topic
         * therefore means adding an entry to each of those families if it is to be tracked the
         * same way.
         */
        const val CarChannel = "CarChannel"
        const val EducationChannel = "EducationChannel"
        const val MedicalChannel = "MedicalChannel"
        const val PensionChannel = "PensionChannel"
        const val WealthChannel = "WealthChannel"
        const val CriticalIllnessChannel = "CriticalIllnessChannel"
        const val OperateInHomePage = "OperateInHomePage"
        const val Home = "Home"
        const val CompanyProduct = "CompanyProduct"
        const val CompanyProfile = "CompanyProfile"
        const val HotCompanies = "HotCompanies"
        const val AllCompanies = "AllCompanies"

        /**
         * Product category pages begin here and continue down to NewEnergyCar. They carry no
         * shared prefix, so some read like topic names: Pension, Car and Education here differ
         * from PensionChannel, CarChannel and EducationChannel only by the missing suffix.
         */
        const val Vehicle = "Vehicle"
        const val Property = "Property"
        /**
         * The hyphen means a lookup by the text "UnitLinked" finds nothing. For example, comparing
         * a received page string against the literal "UnitLinked" fails, while comparing it
         * against this constant succeeds, so matching code should always use the constant.
         */
        const val UnitLinked = "Unit-Linked"
        const val Hospitalization = "Hospitalization"
        const val Outpatient = "Outpatient"
        const val Universal = "Universal"
        const val Accident = "Accident"
        const val Liability = "Liability"
        const val Health = "Health"
        const val WholeLife = "WholeLife"
        const val Pension = "Pension"
        const val Life = "Life"
        const val Car ="Car"
        const val Student ="Student"


        const val FinancialSecurity = "FinancialSecurity"
        const val Pet = "Pet"
        const val Participating = "Participating"
        const val ComprehensiveAccident = "ComprehensiveAccident"
        const val FlightDelay = "FlightDelay"
        const val TravelAccident = "TravelAccident"
        const val TransportAccident = "TransportAccident"
        const val LongTermAccident = "LongTermAccident"
        const val TermLife = "TermLife"
        const val Endowment = "Endowment"
        const val WealthManagement = "WealthManagement"
        const val LongTermCare = "LongTermCare"
        const val CriticalIllness = "CriticalIllness"
        const val Motorcycle = "Motorcycle"
        const val InclusiveMedicalCare = "InclusiveMedicalCare"
        const val InclusiveAccident = "InclusiveAccident"
        const val InclusiveCriticalIllness = "InclusiveCriticalIllness"
        const val Education = "Education"
        const val SpecificIllness = "SpecificIllness"
        const val SpecificAccident = "SpecificAccident"

        /**
         * Group and individual variants share stems. GroupPension and IndividualPension, for
         * instance, are separate values, so a report that wants every pension page has to list
         * each one, Pension included.
         */
        const val EmployerLiability = "EmployerLiability"
        const val GroupHealth = "GroupHealth"
        const val GroupAccident = "GroupAccident"
        const val DisabilityIncome = "DisabilityIncome"
        const val GroupPension = "GroupPension"
        const val GroupEducation = "GroupEducation"
        const val IndividualPension = "IndividualPension"
        const val IndividualEducation = "IndividualEducation"

        const val SpecialVehicle = "SpecialVehicle"
        const val NewEnergyCar = "NewEnergyCar"




        /**
         * The Talk family repeats the six channel topics in the same order, so TalkCar pairs with
         * CarChannel, and so on.
         */
        const val TalkCar = "TalkCar"
        const val TalkEducation = "TalkEducation"
        const val TalkMedical = "TalkMedical"
        const val TalkPension = "TalkPension"
        const val TalkWealth = "TalkWealth"
        const val TalkCriticalIllness = "TalkCriticalIllness"
        const val HotInsureTopic = "HotInsureTopic"
        const val RecommendedHomePage = "RecommendedHomePage"
        const val SearchComprehensive = "SearchComprehensive"
        const val CommunityDetails = "CommunityDetails"
        const val CommunityRecommended = "CommunityRecommended"
        const val TopicDetails = "TopicDetails"

        const val ExpertQA = "ExpertQA"
        const val QAHomePage = "QAHomePage"
        const val QARecommended = "QARecommended"
        const val ProductHomePage = "ProductHomePage"
        const val LiveDescPage = "LiveDescPage"
        const val LivePayPage = "LivePayPage"
        const val ConsultPage = "ConsultPage"
        const val SearchProduct = "SearchProduct"
        const val MyProductsSelect = "MyProductsSelect"
        const val SearchVideo = "SearchVideo"
        const val SearchQA = "SearchQA"
        const val SearchCommunity = "SearchCommunity"

        const val CaseCar ="CaseCar"
        const val CaseEducation = "CaseEducation"
        const val CaseMedical = "CaseMedical"
        const val CasePension = "CasePension"
        const val CaseWealth = "CaseWealth"
        const val CaseCriticalIllness = "CaseCriticalIllness"


        const val QuestionCar ="QuestionCar"
        const val QuestionEducation = "QuestionEducation"
        const val QuestionMedical = "QuestionMedical"
        const val QuestionPension = "QuestionPension"
        const val QuestionWealth = "QuestionWealth"
        const val QuestionCriticalIllness = "QuestionCriticalIllness"


        /**
         * The Similar family has five topic entries and no Car entry, unlike Case and Question. It
         * adds SimilarInProductDetailsPage, which names a location instead of a topic.
         */
        const val SimilarEducation = "SimilarEducation"
        const val SimilarMedical = "SimilarMedical"
        const val SimilarPension = "SimilarPension"
        const val SimilarWealth = "SimilarWealth"
        const val SimilarCriticalIllness = "SimilarCriticalIllness"
        const val SimilarInProductDetailsPage = "SimilarInProductDetailsPage"

        /**
         * The Collection family lists the same five topics as Similar, again without Car.
         */
        const val CollectionEducation = "CollectionEducation"
        const val CollectionMedical = "CollectionMedical"
        const val CollectionPension = "CollectionPension"
        const val CollectionWealth = "CollectionWealth"
        const val CollectionCriticalIllness = "CollectionCriticalIllness"


        const val UserHomePage = "UserHomePage"
        const val NewFansList = "NewFansList"
        const val LikedFavoritesList = "LikedFavoritesList"
        const val MyCommunity = "MyCommunity"


        const val PKStart = "PKStart"
        const val PKChooseProduct = "PKChooseProduct"

        const val FollowHomePage = "FollowHomePage"
        const val FollowRecommended = "FollowRecommended"


        const val SixAppraisalHomePage = "SixAppraisalHomePage"

        const val MyFollowUser = "MyFollowUser"
        const val MyFollowCommunity = "MyFollowCommunity"
        const val MyFollowTopic = "MyFollowTopic"

        const val MyVideo = "MyVideo"

        /**
         * MyPost and MyCollection use the same suffixes (All, Articles, Essay, QA, Video).
         * MyCollection also has Product, so the two families are not one-to-one.
         */
        const val  MyPostAll = "MyPostAll"
        const val  MyPostArticles = "MyPostArticles"
        const val  MyPostEssay  = "MyPostEssay"
        const val  MyPostQA = "MyPostQA"
        const val  MyPostVideo = "MyPostVideo"

        const val MyCollectionAll  = "MyCollectionAll"
        const val MyCollectionArticles  = "MyCollectionArticles"
        const val MyCollectionEssay  = "MyCollectionEssay"
        const val MyCollectionQA  = "MyCollectionQA"
        const val MyCollectionVideo  = "MyCollectionVideo"
        const val MyCollectionProduct = "MyCollectionProduct"

        const val MeHomePage = "MeHomePage"



        const val MessageList = "MessageList"
        const val MessageListInHomePage = "MessageListInHomePage"
        const val SystemNotificationList = "SystemNotificationList"
        /**
         * Because the value equals the name, this one starts with a lowercase letter, unlike its
         * neighbours. A case-sensitive comparison against "MessageNotification" would not match
         * it.
         */
        const val messageNotification = "messageNotification"


        const val RemarkInFindCounselor = "RemarkInFindCounselor"
        const val FindCounselorHomePage = "FindCounselorHomePage"
        const val ExclusiveInFindCounselor = "ExclusiveInFindCounselor"
        const val Blacklist = "Blacklist"
        const val MessageListChatInFindCounselor = "MessageListChatInFindCounselor"
        const val ChatInterface = "ChatInterface"



        const val VideoHomePage = "VideoHomePage"
        const val VideoDetailPage = "VideoDetailPage"
        const val VideoListPage = "VideoListPage"




        const val UnderstandInsureHomePage = "UnderstandInsureHomePage"
        const val InsureSixAppraisalSelectProductHomePage = "InsureSixAppraisalSelectProductHomePage"




        /**
         * PYQMateria and PYQMaterialInHomePage are spelled differently at the join, so a prefix
         * test for "PYQMaterial" matches only the second one.
         */
        const val PYQMateria = "PYQMateria"
        const val PYQMaterialInHomePage = "PYQMaterialInHomePage"
        const val GuidePage = "GuidePage"
        const val Poster = "Poster"


        /**
         * The lead lists are told apart by a time-range suffix (3Day, 7Day, 1month, HalfYear,
         * All), and the letter case of those suffixes varies. SnapUpLeads sits in the same group
         * but does not follow that pattern.
         */
        const val MyLeadsAll = "MyLeadsAll"
        const val MyLeads1month = "MyLeads1month"
        const val SnapUpLeads = "SnapUpLeads"
        const val MyLeadsHalfYear = "MyLeadsHalfYear"
        const val MyLeads3Day = "MyLeads3Day"
        const val MyLeads7Day = "MyLeads7Day"
        const val LeadsAssistantInterface = "LeadsAssistantInterface"


        /**
         * Account and settings screens start here. DeleteAccount and AccountSecurity are separate
         * values, even though both are account pages.
         */
        const val LoginPage = "LoginPage"
        const val AboutUs = "AboutUs"
        const val Setting = "Setting"
        const val NotificationSettings = "NotificationSettings"
        const val DeleteAccount = "DeleteAccount"
        const val ChatSettings = "ChatSettings"
        const val AccountSecurity = "AccountSecurity"

        /**
         * The search pages here add to those defined earlier (SearchComprehensive, SearchProduct,
         * SearchVideo, SearchQA, SearchCommunity). SearchProduct and SearchResultsForProduct are
         * both present and hold different values.
         */
        const val LatestQA = "LatestQA"
        const val SearchCompany = "SearchCompany"
        const val GoldAgentList = "GoldAgentList"
        const val SearchSelected = "SearchSelected"
        const val SearchResultsForProduct = "SearchResultsForProduct"
        const val SearchUser = "SearchUser"
        const val SearchAgent = "SearchAgent"
        const val SearchPOI = "SearchPOI"

        /**
         * Agent profile and verification pages start here. AgentVerifyStart and
         * AgentCertificateUpload are separate identifiers, so each step of that flow can be
         * recorded on its own.
         */
        const val AgentHomePage = "AgentHomePage"
        const val AgentInfoEdit = "AgentInfoEdit"
        const val AgentCertificateUpload = "AgentCertificateUpload"
        const val AgentVerifyStart = "AgentVerifyStart"
        const val AgentTutorial = "AgentTutorial"
        /**
         * The Mine prefix covers payment, class, coupon and order pages. It stays apart from the
         * My prefix used by MyFans and the lists above, so a search by prefix has to check both.
         */
        const val MinePayResult = "MinePayResult"
        const val MinePayDetail = "MinePayDetail"
        const val MineClassDetail = "MineClassDetail"
        const val MineClassBuyList = "MineClassBuyList"
        const val MineClassAllList = "MineClassAllList"
        const val MineCoupon = "MineCoupon"
        const val MineOrderDetail = "MineOrderDetail"
        const val MineOrderList = "MineOrderList"
        const val MyFans = "MyFans"

    }
}
