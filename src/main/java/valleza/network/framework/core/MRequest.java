/*
 * Plain holder for one outgoing request's command number and its two possible parameter payloads.
 */
package valleza.network.framework.core;

/**
 * 请求参数：indentify为命令号，object为参数(优先)，objParams为列表参数
 */
public class MRequest {
	public int indentify;
	public Object object;
	public Object objParams;
}
