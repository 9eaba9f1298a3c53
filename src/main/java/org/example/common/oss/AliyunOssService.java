/*
 * Stores objects in one Aliyun OSS bucket and returns their URL, and builds short-lived signed
 * POST policies for direct uploads under a key prefix; both share the client and the
 * bucket-prefixed host built in the constructor.
 */
package org.example.common.oss;

import com.aliyun.oss.*;
import com.aliyun.oss.model.*;
import org.example.common.exception.ServiceException;

import java.io.InputStream;
import java.util.*;

public class AliyunOssService implements OssService {
    private final OSS client;
    private final String accessKeyId,bucketName,host;

    public AliyunOssService(String endpoint,String accessKeyId,String accessKeySecret,String bucketName){
        client=new OSSClientBuilder().build(endpoint,accessKeyId,accessKeySecret);
        this.accessKeyId=accessKeyId;
        this.bucketName=bucketName;
        host=endpoint.replace("://","://"+bucketName+".");
    }

    public String uploadObject(InputStream inputStream,String relativePath,boolean overwrite){
        // With overwrite false, an existing key aborts before anything is written.
        if(!overwrite&&client.doesObjectExist(bucketName,relativePath)){
            throw new ServiceException("文件已存在");
        }
        client.putObject(bucketName,relativePath,inputStream);
        return host+"/"+relativePath;
    }

    public String uploadObject(InputStream inputStream,String relativePath){
        return uploadObject(inputStream,relativePath,true);
    }

    public Map<String,Object> getPostSignature(String dir){
        PolicyConditions conditions=new PolicyConditions();
        conditions.addConditionItem(MatchMode.StartWith,PolicyConditions.COND_KEY,dir);
        // The policy expires 30 seconds after this call.
        String policy=client.generatePostPolicy(new Date(System.currentTimeMillis()+30000),conditions);
        // The policy goes out Base64-encoded, while the signature is computed over its raw text.
        return Map.of("accessid",accessKeyId,"policy",Base64.getEncoder().encodeToString(policy.getBytes()),
                "signature",client.calculatePostSignature(policy),"host",host);
    }
}
