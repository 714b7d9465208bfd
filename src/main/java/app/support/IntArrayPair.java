/*
 * Holds two int arrays, codes and lengths, both null until assigned.
 */
package app.support;

/**
 * 对int数组进行分组的简单结构。
 */
public class IntArrayPair{
int[] codes;
int[] lengths;
/**
 * 创建一个新的数组对。
 */
IntArrayPair(){
}
}
