/*
 * Plain mutable holder for one response; result is typed Object, so callers cast it to the bean
 * they expect, as MyApplication does.
 */
package valleza.network.framework.core;

/**
 * 响应结果：command、status、code、errorMsg，以及按命令解析出的result
 */
public class MResponse {
	public int indentify;
	public boolean status;
	public int code;
	public String errorMsg;
	public Object result;
}
