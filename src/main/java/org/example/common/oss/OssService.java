package org.example.common.oss;

import java.io.InputStream;
import java.util.Map;

/**
 * Object storage contract; paths are relative to the bucket, and the two-argument upload leaves
 * the overwrite choice to each implementation.
 */
public interface OssService {
    /**
     * 上传文件
     * @param inputStream  文件输入流
     * @param relativePath  存储至bucket中的相对路径，如images/xxx.jpg
     * @param overwrite  覆盖写入
     * @return     返回bucket中文件所对应的url
     */
    String uploadObject(InputStream inputStream,String relativePath,boolean overwrite);

    /**
     * 上传文件
     * @param inputStream  文件输入流
     * @param relativePath  存储至bucket中的相对路径
     * @return         返回bucket中文件所对应的url
     */
    String uploadObject(InputStream inputStream,String relativePath);

    /**
     * 获取用户进行上传凭证
     * @param dir   限制上传的目录
     * @return       返回凭证
     */
    public Map<String,Object> getPostSignature(String dir);

}
