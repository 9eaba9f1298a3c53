// Stand-in for the OSS server.
const seen=new Set();
require('http').createServer((req,res)=>{
    const path=req.url.split('?')[0];
    if(req.method==='PUT')seen.add(path);
    req.resume().on('end',()=>res.writeHead(seen.has(path)?200:404).end());
}).listen(9000);
