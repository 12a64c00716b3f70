/*
 * Same two-method contract as DataCallback: one parsed result, or a code and message.
 */
package d.a.a.a.net;

//  后台接口响应数据处理结果转发器
public interface ResponseCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
