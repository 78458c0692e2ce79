package cn.telvobex.feparks.function.main.base

class TransList {

    var event: WidgetEvent? = null
    var image: String? = null
    //tag 类型
    var tags: String? = null
    /**
     * Sizes here are kept as strings. The crop counts below start at 0 when never set.
     */
    var height: String? = null
    // user banner 高度
    var cutItemHeight: String? = null
    // 头像裁切数量
    var cutItemNum = 0
    //user Banner宽度
    var cutItemWidth: String? = null
    var portrait = false
    var title: String? = null
    var backgroundImage: String? = null
    var businessType: String? = null
    // user list 高度
    var cutListHeight: String? = null
    //头像列表裁切数量
    var cutListNum = 0
    //user list 宽度
    var cutListWidth: String? = null

}
