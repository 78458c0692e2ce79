package cn.telvobex.feparks.api.base;

/**
 * 标记 Retrofit 请求体：RetrofitManager 把它的字段逐个作为表单参数提交，而不是包成 json 字段
 */
public interface RequestRESTful {
}
